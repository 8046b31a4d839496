/*
 * Builds the content section of a share poster from a ShareTopicContentPosterInfo read from the
 * intent extra. It does this by overriding hooks of BaseSharePosterActivity. createCustomView
 * inflates and fills the template and stores its binding. getExtraImagePath supplies the QR code
 * URL, and setPosterVisible switches the template's font. setPosterVisible uses the lateinit
 * binding, so it must not run before createCustomView.
 */
package xyz.norrenix.intbee.ui.topic.content.share

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.loadImageFileFixedWidth
import xyz.norrenix.intbee.databinding.LayoutShareTopicContentTemplateBinding
import xyz.norrenix.intbee.ui.poster.share.BaseSharePosterActivity

open class ShareTopicContentPosterActivity : BaseSharePosterActivity() {


    companion object {
        const val EXTRA_DATA = "DATA"
    }

    /**
     * The default is an info whose fields are all empty.
     */
    private val shareInfoDelegate = extraDelegateWithDefault(
        extra = EXTRA_DATA,
        defaultValue = ShareTopicContentPosterInfo()
    )
    private val shareInfo: ShareTopicContentPosterInfo by shareInfoDelegate

    private lateinit var contentBinding: LayoutShareTopicContentTemplateBinding

    override fun createCustomView(container: ViewGroup): View {
        val binding = DataBindingUtil.inflate<LayoutShareTopicContentTemplateBinding>(
            LayoutInflater.from(this),
            R.layout.layout_share_topic_content_template,
            container,
            false
        )

        binding.userIconUrl = shareInfo.uerIcon
        binding.userName = shareInfo.userName
        binding.contentText = shareInfo.content
        // Converts 327 dp to pixels, adding 0.5 so that truncation rounds to nearest; at density
        // 3.0 this is 981.5, giving 981.
        val coverWidth = (327 * resources.displayMetrics.density + 0.5f).toInt()
        // Only the first image is shown; an empty list leaves the cover unloaded.
        shareInfo.images.firstOrNull()?.let {
            binding.coverV.loadImageFileFixedWidth(it, coverWidth)
        }
        contentBinding = binding
        return binding.root
    }

    override fun getExtraImagePath(): String {
        return shareInfo.qrCodeUrl
    }

    /**
     * The light font is used when the poster is not visible.
     */
    override fun setPosterVisible(visible: Boolean) {
        contentBinding.setLightFont(!visible)
    }

}
