/*
 * Builds a share poster from PictorialData that arrives in the launch extras under DATA_KEY.
 * createCustomView inflates a template, sets the price and title, and adds an image grid chosen by
 * the number of images. The base activity receives the share url as the extra image path. Poster
 * visibility toggles the template's light-font flag in the opposite direction.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.share

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.databinding.LayoutShareCpsFiveImageBinding
import xyz.norrenix.intbee.databinding.LayoutShareCpsFourImageBinding
import xyz.norrenix.intbee.databinding.LayoutShareCpsOneImageBinding
import xyz.norrenix.intbee.databinding.LayoutShareCpsSixImageBinding
import xyz.norrenix.intbee.databinding.LayoutShareCpsTemplateBinding
import xyz.norrenix.intbee.databinding.LayoutShareCpsThreeImageBinding
import xyz.norrenix.intbee.databinding.LayoutShareCpsTwoImageBinding
import xyz.norrenix.intbee.ui.pictorial.PictorialData
import xyz.norrenix.intbee.ui.poster.share.BaseSharePosterActivity
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.formatFixTwoDecimal
import xyz.norrenix.intbee.util.sizeKeywords

class ShareCpsPosterActivity : BaseSharePosterActivity() {

    private lateinit var contentViewBinding: LayoutShareCpsTemplateBinding
    /**
     * Read lazily from the intent extras; an empty PictorialData is used when the key is missing.
     */
    private val pictorialData: PictorialData by extraDelegateWithDefault(DATA_KEY, PictorialData())

    override fun createCustomView(container: ViewGroup): View {
        contentViewBinding = DataBindingUtil.inflate<LayoutShareCpsTemplateBinding>(LayoutInflater.from(this), R.layout.layout_share_cps_template, container,false).also { contentViewBinding->
            contentViewBinding.priceTxt =
                ("¥%s").sizeKeywords(22, pictorialData.price.formatFixTwoDecimal())
            contentViewBinding.contentTxt = pictorialData.title
            // When there are no images, nothing is added to the container.
            inflateImageLayout(contentViewBinding.imageContainer)?.also { imageLayout->
                contentViewBinding.imageContainer.addView(imageLayout)
            }
        }
        // The binding is kept in a lateinit field, so setPosterVisible must not run before this
        // method has completed, or the field access throws.
        return contentViewBinding.root
    }

    override fun getExtraImagePath(): String = pictorialData.shareUrl

    override fun setPosterVisible(visible: Boolean) {
        // A visible poster clears the light-font flag, and a hidden one sets it.
        contentViewBinding.isLightFont = !visible
    }

    // Picks the image grid layout by the number of images; six or more use the six-image grid
    private fun inflateImageLayout(container: ViewGroup) = when(pictorialData.images.size){
        // With no images no grid is inflated, so the image container stays empty.
        0->null
        1->DataBindingUtil.inflate<LayoutShareCpsOneImageBinding>(LayoutInflater.from(this), R.layout.layout_share_cps_one_image, container, false)
            .also {
                it.imageUrl = pictorialData.images.firstOrNull()
            }.root
        2->DataBindingUtil.inflate<LayoutShareCpsTwoImageBinding>(LayoutInflater.from(this), R.layout.layout_share_cps_two_image, container, false)
            .also {
                // Fixed indexes stay in range because each branch matches the exact list size.
                it.imageUrl1 = pictorialData.images[0]
                it.imageUrl2 = pictorialData.images[1]
            }.root
        3->DataBindingUtil.inflate<LayoutShareCpsThreeImageBinding>(LayoutInflater.from(this), R.layout.layout_share_cps_three_image, container, false)
            .also {
                it.imageUrl1 = pictorialData.images[0]
                it.imageUrl2 = pictorialData.images[1]
                it.imageUrl3 = pictorialData.images[2]
            }.root
        4->DataBindingUtil.inflate<LayoutShareCpsFourImageBinding>(LayoutInflater.from(this), R.layout.layout_share_cps_four_image, container, false)
            .also {
                it.imageUrl1 = pictorialData.images[0]
                it.imageUrl2 = pictorialData.images[1]
                it.imageUrl3 = pictorialData.images[2]
                it.imageUrl4 = pictorialData.images[3]
            }.root
        5->DataBindingUtil.inflate<LayoutShareCpsFiveImageBinding>(LayoutInflater.from(this), R.layout.layout_share_cps_five_image, container, false)
            .also {
                it.imageUrl1 = pictorialData.images[0]
                it.imageUrl2 = pictorialData.images[1]
                it.imageUrl3 = pictorialData.images[2]
                it.imageUrl4 = pictorialData.images[3]
                it.imageUrl5 = pictorialData.images[4]
            }.root
        else->DataBindingUtil.inflate<LayoutShareCpsSixImageBinding>(LayoutInflater.from(this), R.layout.layout_share_cps_six_image, container, false)
            .also {
                it.imageUrl1 = pictorialData.images[0]
                it.imageUrl2 = pictorialData.images[1]
                it.imageUrl3 = pictorialData.images[2]
                it.imageUrl4 = pictorialData.images[3]
                it.imageUrl5 = pictorialData.images[4]
                it.imageUrl6 = pictorialData.images[5]
                // Counts the images beyond the six shown: nine images give 3, exactly six give 0.
                it.overCount = pictorialData.images.size - 6
            }.root
    }

    companion object{
        /**
         * ShareController also uses this key when it opens ShareCreateInfoActivity.
         */
        const val DATA_KEY = "DATA"
    }
}
