/*
 * Shares a card task: it gets a share link by shortening the task's target url, then either shows
 * a share dialog or shares straight to a platform through that dialog's share helper. The dialog
 * is built on first use and reused after that. Its listeners open a poster screen, mark a platform
 * share as pending, and report user behavior. Because the controller observes the owner's
 * lifecycle, a resume after a pending share opens a success screen, in cps mode only and after 500
 * ms, and destroy releases the dialog's share helpers. cpsMode decides between product content and
 * the task's creative content.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.EventInfo
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorListener
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.response.ShortUrlResp
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.ShortUrlRepository
import xyz.norrenix.intbee.ui.pictorial.PictorialData
import xyz.norrenix.intbee.util.postRunnableDelayed
import xyz.norrenix.intbee.utils.StringUtils
import xyz.norrenix.intbee.widget.ShareDialog

class ShareController @JvmOverloads constructor(private val baseBehavior: Navigator, private val cardTaskEntity: CardTaskEntity, private val cpsMode:Boolean=true):DefaultLifecycleObserver{
    /**
     * Set when a platform is picked in the dialog, and cleared on the next onResume whether or not
     * the success screen then opens.
     */
    private var pendingShare = false
    private var shareDialog: ShareDialog? = null
    private var shareBuilder: ShareDialog.Builder? = null
    /**
     * Assigned only by a successful shortening request and may be set to null there; while it is
     * blank, every share call sends a new request.
     */
    private var shareUrl: String? = null


    /**
     * Registers at construction, so the owner's lifecycle must already be available when the
     * controller is created.
     */
    init {
        baseBehavior.lifecycleOwner.lifecycle.addObserver(this)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Does nothing until a share call has created the dialog.
        shareDialog?.handleActivityResult(requestCode, resultCode, data)
    }

    fun shareWithDialog() {
        if (shareUrl.isNullOrBlank()) {
            // Shows the progress indicator until the request finishes, then continues with the
            // short url or the full url.
            requestShortUrl { showShareDialog(it) }
        } else {
            showShareDialog(shareUrl!!)
        }
    }

    fun shareWithPlatform() {
        if (shareUrl.isNullOrBlank()){
            requestShortUrl { shareViaPlatform(it) }
        }else{
            shareViaPlatform(shareUrl!!)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (pendingShare) {
            pendingShare = false
            // In non-cps mode the pending flag is still consumed, but no success screen opens; the
            // delayed runnable reads the shareBuilder field when it runs.
            shareBuilder?.takeIf { cpsMode }?.let {
                baseBehavior.context.postRunnableDelayed({ launchShareSuccess(shareBuilder) }, 500L)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Only releases the helpers; the dialog reference stays in place.
        shareDialog?.releaseShareHelpers()
    }


    private fun storePendingBuilder(builder: ShareDialog.Builder) {
        pendingShare = true
        shareBuilder = builder
    }

    private fun launchShareSuccess(builder: ShareDialog.Builder?) {
        val bundle = Bundle().apply { putSerializable("EXTRA_SHARE_BUILDER", builder) }
        baseBehavior.startActivityWithExtras(ShareCardSuccessActivity::class.java, bundle)
    }

    private fun showShareDialog(shareUrl: String) {
        ensureDialog(shareUrl)
        shareDialog?.show()
    }

    private fun shareViaPlatform(shareUrl: String) {
        ensureDialog(shareUrl)
        // Relies on ensureDialog having set shareDialog just above.
        shareDialog!!.shareHelper.also { shareHelper ->
            when {
                cpsMode -> {
                    shareHelper.shareWeb(
                        2,
                        cardTaskEntity.taskName,
                        "我在示例商城发现了一个宝贝，快来看看吧。",
                        shareUrl,
                        cardTaskEntity.productCover
                    )
                }
                else -> {
                    // Example: taskName "A" and creative copy "B" make shareWeb receive "B" then
                    // "A", while a blank taskName keeps the fixed text as the third argument.
                    var title:String = "我在示例商城发现了一个宝贝，快来看看吧。"
                    cardTaskEntity.taskName?.takeIf { it.isNotBlank() }?.also { title = it }
                    var coverUrl:String? = cardTaskEntity.productCover
                    var description = cardTaskEntity.taskName
                    // Creative copy and images of the task take precedence over the product's
                    cardTaskEntity.taskInfo?.also { taskInfo->
                        taskInfo.creativeCopywriter?.takeIf { it.isNotBlank() }?.also { description = it }
                        taskInfo.creativeImages?.takeIf { it.isNotEmpty() }?.also { coverUrl = it[0] }
                    }
                    shareHelper.shareWeb(2, description, title, shareUrl, coverUrl)
                }
            }
        }
    }

    private fun ensureDialog(shareUrl: String) {
        // Only the first url is used to build the dialog; later calls with another url reuse the
        // existing dialog unchanged.
        if (shareDialog == null) {
            val builder = buildShareBuilder(shareUrl)
            // Casts the context to Activity, so it throws if the navigator's context is not an
            // Activity.
            shareDialog = builder.createForActivity(baseBehavior.context as Activity)
            bindDialogListeners(shareDialog!!)
        }
    }

    private fun bindDialogListeners(dialog: ShareDialog) {
        // The builder is captured once, and the platform listener stores that same instance for
        // the success screen.
        val builder = dialog.builder
        dialog.setPlatformListener { storePendingBuilder(builder) }
        dialog.setPosterListener {
            openPosterActivity(it)
            shareDialog?.dismiss()
        }
        dialog.setBehaviorListener { reportUserBehavior(it) }
    }

    private fun buildShareBuilder(shareUrl: String?): ShareDialog.Builder {
        var title = cardTaskEntity.taskName
        var description = "我在示例商城发现了一个宝贝，快来看看吧。"
        var coverUrl:String? = cardTaskEntity.productCover

        if (cpsMode) {
            // Only cps mode adds the commission subhead and the mini-program settings.
            return ShareDialog.Builder().setSubhead(formatCommission()).setShareTitle(title)
                .setCardId(cardTaskEntity.cardId).setShareText(description).setShareImageUrl(coverUrl)
                .setShareTargetUrl(shareUrl).setShowPoster(true).setFinishValueTask(true)
                .setWxMin(true).setMinType(1).setProductId(cardTaskEntity.productId)
                .setSubCardId(cardTaskEntity.subCardId)
        } else {
            // In non-cps mode the title becomes the creative copy when it is not blank, the text
            // becomes the task name with the fixed text as fallback, and the first creative image
            // replaces the product cover.
            description =
                cardTaskEntity.taskName?.takeIf { it.isNotBlank() } ?: "我在示例商城发现了一个宝贝，快来看看吧。"
            cardTaskEntity.taskInfo?.also { taskInfo->
                taskInfo.creativeCopywriter?.takeIf { it.isNotBlank() }?.also { title = it }
                taskInfo.creativeImages?.takeIf { it.isNotEmpty() }?.also { coverUrl = it[0] }
            }
            return ShareDialog.Builder().setShareTitle(title).setCardId(cardTaskEntity.cardId)
                .setShareText(description).setShareImageUrl(coverUrl).setShareTargetUrl(shareUrl)
                .setShowPoster(true).setFinishValueTask(true)
                .setProductId(cardTaskEntity.productId).setSubCardId(cardTaskEntity.subCardId)
        }
    }

    private fun openPosterActivity(shareUrl: String?) {
        val intent = Bundle()
        var imageUrls = cardTaskEntity.productImages
        var title = cardTaskEntity.taskName
        var price = cardTaskEntity.productPrice
        if (!cpsMode) {
            cardTaskEntity.taskInfo?.also { taskInfo->
                taskInfo.creativeImages?.takeIf { it.isNotEmpty() }?.also { imageUrls = ArrayList(it) }
                taskInfo.creativeCopywriter?.takeIf { it.isNotBlank() }?.also { title = it }
            }
            // Non-cps posters carry a price of 0.0 and use creative images and copy when they are
            // present.
            price = 0.0
        }
        // A null url becomes an empty string, which the poster later returns as its extra image
        // path.
        val pictorialDataN = PictorialData(imageUrls, title, price, shareUrl ?: "")
        if (cpsMode.not()) {
            // Both branches use ShareCpsPosterActivity's key; only the target activity changes.
            intent.putSerializable(ShareCpsPosterActivity.DATA_KEY, pictorialDataN)
            baseBehavior.startActivityWithExtras(ShareCreateInfoActivity::class.java, intent)

        } else {
            intent.putSerializable(ShareCpsPosterActivity.DATA_KEY, pictorialDataN)
            baseBehavior.startActivityWithExtras(ShareCpsPosterActivity::class.java, intent)
        }
    }

    private fun formatCommission(): String {
        val min = cardTaskEntity.minCommission
        val max = cardTaskEntity.maxCommission
        // Equal bounds give one formatted amount; otherwise the text shows a min-max range.
        return if (min == max) {
            String.format("佣金 ¥%s/件", StringUtils.formatMoney(min))
        } else {
            String.format("佣金 ¥%s-%s/件", StringUtils.formatMoney(min), StringUtils.formatMoney(max))
        }
    }

    private fun reportUserBehavior(eventInfo: EventInfo) {
        BehaviorData(eventInfo).setCardId(cardTaskEntity.cardId).let {
            (baseBehavior.context as? UserBehaviorListener)?.report(it)
        }
    }

    private fun requestShortUrl(callback: (String) -> Unit) {
        baseBehavior.showDefaultProgress()
        // Uses the spread url in cps mode and the share-reward url otherwise.
        val targetUrl = if (cpsMode) {
            cardTaskEntity.spreadTargetUrl
        } else {
            cardTaskEntity.shareRewardTargetUrl
        }
        // Falls back to the full target url when shortening fails or yields nothing
        ShortUrlRepository().requestShortUrl(targetUrl, object : ResultCallback<Result<ShortUrlResp>> {
            override fun onError(error: ApiException) {
                // The progress indicator is dismissed before the callback in both outcomes, and a
                // failure leaves shareUrl unchanged.
                baseBehavior.dismissProgress()
                callback(targetUrl)
            }

            override fun onSuccess(result: Result<ShortUrlResp>?) {
                baseBehavior.dismissProgress()
                shareUrl = result?.data?.shorturl
                callback(shareUrl.takeIf { !it.isNullOrBlank() } ?: targetUrl)
            }
        })
    }
}
