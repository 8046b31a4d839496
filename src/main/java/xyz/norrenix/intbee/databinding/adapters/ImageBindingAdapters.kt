/*
 * Routes image attributes in layouts to ImageView loading extensions: circular, rounded-corner,
 * scaled and top-corner-cropped loads from a URL string with an optional placeholder drawable,
 * plus a switch for a loading animation. With requireAll = false, binding calls an adapter when
 * any one of its attributes is set and passes null or 0 for the ones left out. loadTopCornerImg is
 * an unannotated alias for the top-corner adapter.
 */
package xyz.norrenix.intbee.databinding.adapters

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import xyz.norrenix.intbee.GlideHelper
import xyz.norrenix.intbee.util.loadCircleImage
import xyz.norrenix.intbee.util.loadCroppedImageWithDrawable
import xyz.norrenix.intbee.util.loadLoadingPlaceholder
import xyz.norrenix.intbee.util.loadRoundedImageWithDrawable
import xyz.norrenix.intbee.util.loadScaledImageWithDrawable

/**
 * 图片Binding
 */
object ImageBindingAdapters {

    /**
     * 圆形头像显示
     */
    @JvmStatic
    @BindingAdapter("circleImageUrl", "placeholder", requireAll = false)
    fun setCircleImageUrl(v: ImageView, resId: String?, placeholder: Drawable?) {
        v.loadCircleImage(resId, placeholder)
    }

    /**
     * 带圆角的图片显示
     *
     */
    @JvmStatic
    @BindingAdapter("cornerImageUrl", "corner", "placeholder", requireAll = false)
    fun setCornerImageUrl(v: ImageView, resId: String?, corner: Int, placeholder: Drawable?) {
        // corner arrives as 0 when the layout omits it, because requireAll is false.
        v.loadRoundedImageWithDrawable(resId, corner, placeholder)
    }

    @JvmStatic
    @BindingAdapter("url", "placeholder", requireAll = false)
    fun setImageUrl(v: ImageView, resId: String?, placeholder: Drawable?) {
        v.loadScaledImageWithDrawable(resId, placeholder)
    }

    @JvmStatic
    @BindingAdapter("loadProgressGif")
    fun setLoadProgressGif(v: ImageView, progressGif: Boolean) {
        // true starts the loading placeholder; false clears any Glide request pending or shown on
        // the view through GlideHelper.
        if (progressGif) {
            v.loadLoadingPlaceholder()
        } else {
            GlideHelper.with(v).clear(v)
        }
    }

    /**
     * 带圆角的图片显示只有上半部分圆角
     *
     */
    @JvmStatic
    @BindingAdapter("topCornerImageUrl", "corner", "placeholder", requireAll = false)
    fun setTopCornerImageUrl(v: ImageView, resId: String?, corner: Int, placeholder: Drawable?) {
        v.loadCroppedImageWithDrawable(resId, corner, placeholder)
    }

    @JvmStatic
    fun loadTopCornerImg(v: ImageView, resId: String?, corner: Int, placeholder: Drawable?) =
        setTopCornerImageUrl(v, resId, corner, placeholder)
}
