/*
 * Loads images into an ImageView through GlideHelper, picking a placeholder and a transformation
 * (blur, crop, circle, rounded corners or scale-type matching) for each call. Most variants show a
 * default drawable directly when the URL is null or empty, after clearing any pending request on
 * the view so a late result cannot overwrite it. The file-based loaders first download the image
 * as a file, read its pixel size, resize the view to keep its aspect ratio, then load the URL
 * again for display.
 */
@file:JvmName("ImageViewKt")
package xyz.norrenix.intbee.util

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import xyz.norrenix.intbee.GlideHelper
import xyz.norrenix.intbee.GlideRequest
import xyz.norrenix.intbee.R
import java.io.File

/**
 * Same empty-URL handling as the other goods-image loaders; blur strength and sampling are passed
 * through unchanged.
 */
fun ImageView.loadBlurImage(url: String?, radius: Int, sampling: Int = 8, placeholder: Drawable? = null) {
    val defaultDrawable = getDefaultGoodsDrawable(context, placeholder)
    if (url.isNullOrEmpty()) {
        GlideHelper.with(this).clear(this)
        setImageDrawable(defaultDrawable)
    } else {
        GlideHelper.with(this).load(url)
                .placeholder(defaultDrawable)
                .blur(context, radius, sampling)
                .into(this)
    }
}

/**
 * Circle-cropped, with the default user image as placeholder.
 */
fun ImageView.loadImage(url: String?) {
    loadCircleImage(url, null)
}

fun ImageView.loadScaledImage(url: String?) {
    loadScaledImageWithDrawable(url, null)
}

fun ImageView.loadRoundedImage(url: String?, radius: Int) {
    loadRoundedImageWithDrawable(url, radius, null)
}

fun ImageView.loadLoadingPlaceholder() {
    GlideHelper.with(this).load(R.drawable.web_view_loading).into(this)
}

fun ImageView.loadCroppedImage(url: String?, size: Int) {
    loadCroppedImageWithDrawable(url, size, null)
}

fun ImageView.loadCroppedImageWithDrawable(url: String?, size: Int, placeholder: Drawable?) {
    val defaultDrawable = getDefaultGoodsDrawable(context, placeholder)
    if (url.isNullOrEmpty()) {
        GlideHelper.with(this).clear(this)
        setImageDrawable(defaultDrawable)
    } else {
        GlideHelper.with(this).load(url)
                .placeholder(defaultDrawable)
                .cropped((size * context.resources.displayMetrics.density + 0.5f).toInt())
                .into(this)
    }
}

fun ImageView.loadImageWithResPlaceholder(url: String?, @DrawableRes resId: Int) {
    loadCircleImage(url, context.resources.getDrawable(resId))
}

fun ImageView.loadRoundedImageWithResPlaceholder(url: String?, radius: Int, @DrawableRes resId: Int) {
    loadRoundedImageWithDrawable(url, radius, context.resources.getDrawable(resId))
}

fun ImageView.loadScaledImageWithResPlaceholder(url: String?, @DrawableRes resId: Int) {
    loadScaledImageWithDrawable(url, context.resources.getDrawable(resId))
}

/**
 * Unlike the goods loaders, a null or empty URL is handed straight to Glide instead of being
 * short-circuited here.
 */
fun ImageView.loadCircleImage(url: String?, placeholder: Drawable?) {
    val defaultDrawable = getDefaultUserDrawable(context, placeholder)
    GlideHelper.with(this).load(url)
            .placeholder(defaultDrawable)
            .circleCrop()
            .into(this)
}

fun ImageView.loadRoundedImageWithDrawable(url: String?, radius: Int, placeholder: Drawable?) {
    val defaultDrawable = getDefaultGoodsDrawable(context, placeholder)
    if (url.isNullOrEmpty()) {
        GlideHelper.with(this).clear(this)
        setImageDrawable(defaultDrawable)
    } else {
        GlideHelper.with(this).load(url)
                .placeholder(defaultDrawable)
                .cornerRadius((radius * context.resources.displayMetrics.density + 0.5f).toInt())
                .into(this)
    }
}

fun ImageView.loadScaledImageWithDrawable(url: String?, placeholder: Drawable?) {
    val defaultDrawable = getDefaultGoodsDrawable(context, placeholder)
    if (url.isNullOrEmpty()) {
        GlideHelper.with(this).clear(this)
        setImageDrawable(defaultDrawable)
    } else {
        var request: GlideRequest<Drawable> = GlideHelper.with(this).load(url)
                .placeholder(defaultDrawable)
        // Matches Glide's transformation to the view's scale type; any other scale type gets no
        // transformation.
        when (scaleType) {
            ImageView.ScaleType.CENTER_INSIDE -> request = request.centerInside()
            ImageView.ScaleType.FIT_CENTER -> request = request.fitCenter()
            ImageView.ScaleType.CENTER_CROP -> request = request.centerCrop()
            else -> {
            }
        }
        request.into(this)
    }
}

private fun getDefaultUserDrawable(context: Context, drawable: Drawable?): Drawable {
    return drawable ?: context.resources.getDrawable(R.drawable.img_default_user)
}

private fun getDefaultGoodsDrawable(context: Context, drawable: Drawable?): Drawable {
    // 商品默认图
    return drawable ?: context.resources.getDrawable(R.drawable.image_placeholder)
}

/**
 * inJustDecodeBounds reads only the image's width and height without allocating pixels; the view
 * is resized first and only then is the URL loaded for display.
 */
private fun loadFileWithSize(view: ImageView, size: Int, file: File, url: String, fixedWidth: Boolean) {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(file.absolutePath, options)
    resizeView(view, size, options.outWidth.toDouble(), options.outHeight.toDouble(), fixedWidth)
    view.loadScaledImage(url)
}

private fun resizeView(view: ImageView, size: Int, width: Double, height: Double, fixedWidth: Boolean) {
    if (fixedWidth) {
        // Division is done in Double so the ratio is not truncated: fixed width 300 on a 600×400
        // image gives height 400 × 0.5 = 200.
        view.setSize(size, (height * (size / width)).toInt())
    } else {
        // Fixed height: size 300 on a 600×400 image gives width 600 × 0.75 = 450.
        view.setSize((width * (size / height)).toInt(), size)
    }
}

/**
 * Here size becomes the view's height and the width follows the aspect ratio.
 */
fun ImageView.loadImageFileFixedHeight(url: String, size: Int) {
    loadImageFileCached(this, url, size, false)
}

fun ImageView.loadImageFileFixedWidth(url: String, size: Int) {
    loadImageFileCached(this, url, size, true)
}

private fun loadImageFileCached(view: ImageView, url: String, size: Int, fixedWidth: Boolean) {
    GlideHelper.with(view)
            .asFile()
            .load(url)
            .into(object : CustomTarget<File>(Int.MIN_VALUE, Int.MIN_VALUE) {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    loadFileWithSize(view, size, resource, url, fixedWidth)
                }

                // Shows whatever placeholder Glide passes when the request is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                    view.setImageDrawable(placeholder)
                }
            })
}
