package xyz.norrenix.intbee.ui.tabfind.taobaoke

import android.content.Context
import com.maning.imagebrowserlibrary.MNImageBrowser
import xyz.norrenix.intbee.common.GlideImageLoader

/**
 * Shows a product's images full screen, from the first, in the image browser the other detail
 * pages use. No images, nothing is opened.
 */
class ImageBrowser(private val context: Context) {

    fun show(images: List<String>) {
        MNImageBrowser.with(context)
            .setImageEngine(GlideImageLoader.getInstance())
            .setCurrentPosition(0)
            .setImageList(images)
            .show(null)
    }
}
