/*
 * Forwards every call elsewhere and keeps no state: the with overloads go through GlideHelper to
 * GlideApp, and each load variant calls one ImageView extension from util. Several names lead to
 * one loader: the two-argument load and loadImage use loadScaledImage, the four round forms use
 * loadRoundedImage, and the placeholder forms use the WithDrawable loaders.
 */
package xyz.norrenix.intbee

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import xyz.norrenix.intbee.util.loadRoundedImage
import xyz.norrenix.intbee.util.loadRoundedImageWithDrawable
import xyz.norrenix.intbee.util.loadScaledImage
import xyz.norrenix.intbee.util.loadScaledImageWithDrawable

/**
 * Image loading under the names its callers use: with() is [GlideHelper.with]; the load helpers are
 * the ImageView loaders of util/ImageViewKt (a round radius is in dp).
 */
object ImageLoader {
    @JvmStatic
    fun with(context: Context): GlideRequests = GlideHelper.with(context)

    @JvmStatic
    fun with(activity: Activity): GlideRequests = GlideHelper.with(activity)

    @JvmStatic
    fun with(activity: FragmentActivity): GlideRequests = GlideHelper.with(activity)

    @JvmStatic
    fun with(fragment: Fragment): GlideRequests = GlideHelper.with(fragment)

    @JvmStatic
    fun with(view: View): GlideRequests = GlideHelper.with(view)

    /**
     * The url goes on as given, null included; what the view shows then is up to loadScaledImage.
     */
    @JvmStatic
    fun load(imageView: ImageView, url: String?) = imageView.loadScaledImage(url)

    @JvmStatic
    fun load(imageView: ImageView, url: String?, placeholder: Drawable?) =
        imageView.loadScaledImageWithDrawable(url, placeholder)

    /**
     * A literal null third argument can only match the Drawable overload above, since round is a
     * non-null Int here.
     */
    @JvmStatic
    fun load(imageView: ImageView, url: String?, round: Int) = imageView.loadRoundedImage(url, round)

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) = imageView.loadScaledImage(url)

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, round: Int) = imageView.loadRoundedImage(url, round)

    @JvmStatic
    fun loadRound(imageView: ImageView, url: String?, round: Int) = imageView.loadRoundedImage(url, round)

    @JvmStatic
    fun loadRounded(imageView: ImageView, url: String?, round: Int) = imageView.loadRoundedImage(url, round)

    @JvmStatic
    fun loadWithPlaceholder(imageView: ImageView, url: String?, placeholder: Drawable?) =
        imageView.loadScaledImageWithDrawable(url, placeholder)

    /**
     * The only loader here that takes both a radius and a placeholder, with the radius first.
     */
    @JvmStatic
    fun loadRoundedWithPlaceholder(imageView: ImageView, url: String?, round: Int, placeholder: Drawable?) =
        imageView.loadRoundedImageWithDrawable(url, round, placeholder)
}
