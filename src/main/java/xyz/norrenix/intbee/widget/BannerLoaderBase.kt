/*
 * Supplies a page holder for a banner: createView builds a center-cropped ImageView and stores it,
 * and UpdateUI later fills that same view from the given URL or with a placeholder.
 */
package xyz.norrenix.intbee.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bigkoo.convenientbanner.holder.Holder
import xyz.norrenix.intbee.GlideHelper
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.util.loadScaledImage

open class BannerLoaderBase : Holder<String> {
    private var imageView: ImageView? = null

    /**
     * Keeps only the most recently created view, which UpdateUI binds into.
     */
    override fun createView(context: Context): View {
        val imageView = ImageView(context)
        this.imageView = imageView
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return imageView
    }

    override fun UpdateUI(context: Context, position: Int, url: String) {
        // Does nothing until createView has created a view.
        val iv = imageView ?: return
        // An empty URL clears the view through GlideHelper and shows the placeholder instead of
        // calling loadImage.
        if (TextUtils.isEmpty(url)) {
            GlideHelper.with(iv).clear(iv)
            iv.setImageResource(R.drawable.banner_placeholder)
            return
        }
        loadImage(iv, url)
    }

    /**
     * Open so subclasses can change how a non-empty URL is loaded.
     */
    open fun loadImage(view: ImageView, url: String) {
        view.loadScaledImage(url)
    }
}
