/*
 * Static forwarders for Java callers: each overload returns the colour value of a colour resource,
 * resolved through the getResColor extension on a context or a view.
 */
package xyz.norrenix.intbee.util

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes

/** [getResColor] as some screens call it. */
object ColorUtils {

    @JvmStatic
    fun getColor(context: Context, @ColorRes color: Int): Int = context.getResColor(color)

    @JvmStatic
    fun getColor(view: View, @ColorRes color: Int): Int = view.getResColor(color)

    @JvmStatic
    fun color(context: Context, @ColorRes color: Int): Int = context.getResColor(color)
}
