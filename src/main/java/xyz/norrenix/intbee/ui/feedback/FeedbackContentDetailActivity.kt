/*
 * Shows one feedback entry and its first reply, fetched by the id passed in the launching intent.
 * initData calls loadContent, which fetches the entry from HelpRepository inside launchCatching
 * and hands it to bindContent to fill the binding's image, text, time and reply fields. bindReply
 * also stores replyLinkUrl, which the link button's click handler reads later to open the URL.
 */
package xyz.norrenix.intbee.ui.feedback

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.common.UrlRouter
import xyz.norrenix.intbee.data.entity.FeedbackContent
import xyz.norrenix.intbee.data.entity.FeedbackReply
import xyz.norrenix.intbee.databinding.ActivityFeedbackContentDetailBinding
import xyz.norrenix.intbee.repository.HelpRepository
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.utils.DateUtils

class FeedbackContentDetailActivity : BasicActivity<ActivityFeedbackContentDetailBinding>() {

    companion object {
        const val EXTRA_FEEDBACK_ID_KEY = "EXTRA_FEEDBACK_ID"
    }

    /**
     * Falls back to an empty string when the extra is absent, so loadContent returns before
     * showing the loading state.
     */
    private val feedbackId by extraDelegateWithDefault(EXTRA_FEEDBACK_ID_KEY, "")

    /**
     * Stays null until a reply is bound, and openReplyLink does nothing while it is null or blank.
     */
    private var replyLinkUrl: String? = null

    override fun getContentLayoutId() = R.layout.activity_feedback_content_detail

    override fun initViews() {
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.linkBtn -> openReplyLink()
        }
    }

    override fun initData() {
        loadContent()
    }

    private fun loadContent() {
        if (feedbackId.isBlank()) {
            return
        }
        showLoading()
        launchCatching {
            val repo = HelpRepository()
            val content = repo.getFeedback(feedbackId)
            if (content != null) {
                bindContent(content)
            }
            // Reached after a null result too, so an unknown id still clears the loading state.
            dismissLoading()
        }
    }

    private fun bindContent(content: FeedbackContent) {
        // hasImage is set on both branches so a null or empty image list hides the image area.
        if (!content.images.isNullOrEmpty()) {
            binding.setHasImage(true)
            showImages(content.images!!)
        } else {
            binding.setHasImage(false)
        }
        binding.setFeedbackContent(content.content)
        binding.setFeedbackTimeTxt(DateUtils.formatUnixTime(content.createTime, "yyyy-MM-dd HH:mm:ss") ?: "")

        // Only the first reply is shown
        if (!content.replies.isNullOrEmpty()) {
            binding.setHasReply(true)
            bindReply(content.replies!!.first())
        } else {
            binding.setHasReply(false)
        }
    }

    private fun showImages(images: List<String>) {
        val recyclerView: RecyclerView = binding.recyclerView
        val photoPicker = ReadPhotoGridHelper(this, recyclerView, images.size)
        // The grid only shows the feedback's images, so adding new ones is switched off.
        photoPicker.disableAdding()
        photoPicker.paths = images
    }

    private fun bindReply(reply: FeedbackReply) {
        binding.setReplyUserName(reply.nickname)
        binding.setReplyContent(reply.content)
        binding.setReplyTimeTxt(DateUtils.formatUnixTime(reply.createTime, "yyyy-MM-dd HH:mm:ss") ?: "")
        replyLinkUrl = reply.replyLinkUrl
        // The link button is shown only for a non-blank URL, which keeps it in step with the check
        // in openReplyLink.
        binding.setShowLinkBtn(!replyLinkUrl.isNullOrBlank())
    }

    private fun openReplyLink() {
        val url = replyLinkUrl
        // Also guards a click that arrives before any reply has been bound.
        if (url.isNullOrBlank()) return
        UrlRouter.openUrl(this, url, "")
    }
}
