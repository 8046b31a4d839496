/*
 * Each overload passes its argument straight to the generated GlideApp.with and returns the
 * GlideRequests it gives back, so a request follows that Context, Activity, Fragment or View;
 * with2 takes a Fragment and does exactly what with(fragment) does.
 */
package xyz.norrenix.intbee

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Starts Glide requests through the generated [GlideApp], tied to the lifecycle of what is passed. */
object GlideHelper {
    @JvmStatic
    fun with(context: Context): GlideRequests = GlideApp.with(context)

    @JvmStatic
    fun with(activity: Activity): GlideRequests = GlideApp.with(activity)

    @JvmStatic
    fun with(activity: FragmentActivity): GlideRequests = GlideApp.with(activity)

    @JvmStatic
    fun with(fragment: Fragment): GlideRequests = GlideApp.with(fragment)

    @JvmStatic
    fun with(view: View): GlideRequests = GlideApp.with(view)

    @JvmStatic
    fun with2(fragment: Fragment): GlideRequests = GlideApp.with(fragment)
}
