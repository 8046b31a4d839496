/*
 * Adapts the picture selector's image loading to GlideHelper: cover, grid and full images all go
 * through loadScaledImage, bitmaps are fetched with a size bound, and pause and resume pass
 * through to Glide for the given context. One instance is created lazily and shared.
 */
package xyz.norrenix.intbee.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.interfaces.OnCallbackListener
import xyz.norrenix.intbee.GlideHelper

/**
 * 图片加载器
 */
class PictureImageEngine : ImageEngine {
    /**
     * Album cover, grid and full image loaders behave the same, honoring the view's scale type.
     */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        imageView.loadScaledImage(url)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.loadScaledImage(url)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        imageView.loadScaledImage(url)
    }

    override fun loadImageBitmap(
        context: Context,
        url: String,
        maxWidth: Int,
        maxHeight: Int,
        call: OnCallbackListener<Bitmap>?
    ) {
        // Without positive bounds no request is made and the callback gets null at once.
        if (maxWidth > 0 && maxHeight > 0) {
            GlideHelper.with(context)
                    .asBitmap().load(url)
                    .into(object : CustomTarget<Bitmap>(maxWidth, maxHeight) {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The bitmap is handed off as is; nothing is copied or held here.
                            call?.onCall(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
        } else {
            call?.onCall(null)
        }
    }

    override fun pauseRequests(context: Context?) {
        // A null context throws NullPointerException here, before Glide is reached.
        context!!
        GlideHelper.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context?) {
        context!!
        GlideHelper.with(context).resumeRequests()
    }

    companion object {
        /**
         * Synchronized lazy creation, same pattern as the compress engine.
         */
        private val lazyInstance = lazy { PictureImageEngine() }

        fun getInstance(): PictureImageEngine {
            return lazyInstance.value
        }
    }
}
