/*
 * Builds a share poster screen from the PictorialData in the DATA intent extra, and uses an empty
 * PictorialData when the extra is missing. createCustomView inflates a template into the container
 * and adds one centre-cropped ImageView per image, each loaded at a fixed pixel width. The share
 * URL is returned as the extra image path, and setPosterVisible is left empty.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.share

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.databinding.LayoutShareCreateInfoTemplateBinding
import xyz.norrenix.intbee.ui.pictorial.PictorialData
import xyz.norrenix.intbee.ui.poster.share.BaseSharePosterActivity
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.loadImageFileFixedWidth

class ShareCreateInfoActivity : BaseSharePosterActivity() {
    companion object {
        const val EXTRA_DATA = "DATA"
    }

    private val pictorialData by extraDelegateWithDefault<PictorialData>(EXTRA_DATA, PictorialData())

    override fun createCustomView(container: ViewGroup): View {
        val binding = DataBindingUtil.inflate<LayoutShareCreateInfoTemplateBinding>(LayoutInflater.from(this), R.layout.layout_share_create_info_template, container, false)
        // With an empty image list no views are added, and the template is returned as it was
        // inflated.
        pictorialData.images.takeIf { it.isNotEmpty() }?.let { images ->
            val density = resources.displayMetrics.density
            // Converts 327 dp to pixels, rounded to the nearest whole pixel; at density 1.5, 490.5
            // + 0.5 gives 491.
            val fixWidth = (327 * density + 0.5f).toInt()
            for (image in images) {
                val imageView = ImageView(this)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.imageContainer.addView(imageView)
                imageView.loadImageFileFixedWidth(image, fixWidth)
            }

        }
        return binding.root
    }

    override fun setPosterVisible(visible: Boolean) {
    }

    override fun getExtraImagePath(): String {
        return pictorialData.shareUrl
    }
}
