/*
 * Runs the share flow for one content item and observes the navigator's lifecycle. share() fetches
 * a short link on the main scope with a progress indicator showing, then builds the dialog once
 * and shows it; the poster option dismisses it and opens a poster screen with the content's
 * author, text, link and images. The busy flag blocks overlapping requests, and onDestroy releases
 * the dialog's helpers and cancels the scope.
 */
package xyz.norrenix.intbee.ui.topic.content.component

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.WebLinks
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.repository.ShortUrlRepository
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.util.startActivityWithExtras
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.topic.ContentEntity
import xyz.norrenix.intbee.ui.topic.content.share.ShareTopicContentPosterActivity
import xyz.norrenix.intbee.ui.topic.content.share.ShareTopicContentPosterInfo
import xyz.norrenix.intbee.widget.ShareDialog

class ShareController(val behavior: Navigator, val content: ContentEntity) : DefaultLifecycleObserver {

    var products: List<ProductEntity>? = null

    private var dialog: ShareDialog? = null
    /**
     * True while a fetch or the repository call in shareContent runs; both methods return early
     * while it is set.
     */
    private var busy = false
    private var shareText: String? = null
    /**
     * Cancelled in onDestroy so a running fetch cannot show a dialog after the owner is gone.
     */
    private val scope = MainScope()

    init {
        behavior.lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun fetchShareText() {
        if (busy) return
        busy = true
        behavior.showDefaultProgress()
        scope.launch {
            try {
                shareText = ShortUrlRepository().getShortUrl(buildShareUrl())
                busy = false
                showShareDialog()
            } catch (e: Exception) {
                // Rethrowing lets scope.cancel() end the coroutine instead of showing the dialog.
                if (e is CancellationException) throw e
                // Without a short link the dialog falls back to the full link
                busy = false
                showShareDialog()
            } finally {
                // Runs on success, failure and cancellation alike, so the progress indicator is
                // always dismissed.
                behavior.dismissProgress()
            }
        }
    }

    private fun showShareDialog() {
        // The dialog is built once, so its target link is whatever shareText held then.
        if (dialog == null) createDialog()
        dialog?.show()
    }

    private fun buildShareUrl(): String {
        return WebLinks.getContentUrl(content.id)
    }

    private fun createDialog() {
        val url = if (shareText.isNullOrEmpty()) buildShareUrl() else shareText
        dialog = CouponSharePanelBuilder(content)
            .setDouYin(false)
            .setShareTitle("分享内容标题")
            .setShowImageText(false)
            .setShowPoster(true)
            .setCommandText("口令")
            .setFinishValueTask(false)
            .setShowCommand(true)
            .setShareText("分享内容")
            .setShareImageUrl(content.cover)
            .setShareTargetUrl(url)
            .setWxMin(false)
            .createForActivity(behavior.context as Activity)
            ?.apply {
                setPosterListener {
                    shareContent(it)
                }
            }
    }


    private fun shareContent(channel: String) {
        dialog?.dismiss()

        // While busy, the dialog is still dismissed but nothing else happens.
        if (busy) return

        busy = true
        val entity = content
        MainScope().launch {
            try {
                TopicRepository().deleteContent(entity.id)
            } catch (e: Exception) {
                // Failures are ignored
            }
            busy = false
        }

        // Content with no author opens no poster screen.
        val user = entity.user ?: return
        // Rich-text content shows its title on the poster; other content shows its message.
        val text = if (entity.isRichTextType) entity.title else entity.message
        val info = ShareTopicContentPosterInfo(user.icon, user.alias,
                text, buildShareUrl(), entity.imageLinks)

        behavior.context.startActivityWithExtras(ShareTopicContentPosterActivity::class.java,
                "DATA" to info)
    }


    fun share() {
        // A null or empty link means no short link was obtained yet, so each call retries the
        // fetch.
        if (shareText.isNullOrEmpty()) {
            fetchShareText()
        } else {
            showShareDialog()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dialog?.releaseShareHelpers()
        scope.cancel()
        super.onDestroy(owner)
    }

    /**
     * The host activity must forward its results here; before the dialog exists this does nothing.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        dialog?.handleActivityResult(requestCode, resultCode, data)
    }
}
