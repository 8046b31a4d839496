/*
 * Loads each banner page's image into its ImageView as a rounded image, using a corner value of 4.
 */
package xyz.norrenix.intbee.ui.merchant.component

import android.widget.ImageView
import xyz.norrenix.intbee.util.loadRoundedImage
import xyz.norrenix.intbee.widget.BannerLoaderBase

internal class BannerImageLoader : BannerLoaderBase() {
    override fun loadImage(view: ImageView, url: String) {
        view.loadRoundedImage(url, 4)
    }
}
