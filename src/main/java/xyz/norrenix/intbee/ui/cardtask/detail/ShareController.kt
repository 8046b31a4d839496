/*
 * Drives sharing of a card task from a host activity. It resolves a share link, builds a single
 * ShareDialog, and opens the poster, pictorial or share-success screens from the dialog's
 * callbacks. Both share entry points reuse the cached short link or fetch one, and fall back to
 * the long target URL when the short link is missing or the request fails. The isShareProduct flag
 * chooses the long URL and the images, title, text and price used throughout. Lifecycle callbacks
 * show the success screen on the next resume after a share and release share helpers on destroy,
 * and the host must forward onActivityResult.
 */
package xyz.norrenix.intbee.ui.cardtask.detail

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.base.BaseActivityKt
import xyz.norrenix.intbee.common.userbehavior.BehaviorEvent
import xyz.norrenix.intbee.common.userbehavior.BehaviorEventInfo
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.response.ShortUrlResp
import xyz.norrenix.intbee.util.postRunnableDelayed
import xyz.norrenix.intbee.repository.ShortUrlRepository
import xyz.norrenix.intbee.ui.cardtask.detailv2.share.ShareCardSuccessActivity
import xyz.norrenix.intbee.ui.pictorial.PictorialData
import xyz.norrenix.intbee.ui.pictorial.PictorialShareActivity
import xyz.norrenix.intbee.ui.poster.PosterActivity
import xyz.norrenix.intbee.util.PriceFormatter
import xyz.norrenix.intbee.widget.ShareDialog

class ShareController(
        context: BaseActivityKt,
        private val cardTaskEntity: CardTaskEntity,
        private val isShareProduct: Boolean
) : DefaultLifecycleObserver {

    /**
     * 次构造器，isShareProduct 默认为 true
     */
    constructor(context: BaseActivityKt, cardTaskEntity: CardTaskEntity) : this(context, cardTaskEntity, true)

    private val activity: BaseActivityKt = context
    /**
     * Built once by ensureShareDialog and reused afterwards, so the dialog keeps the target URL
     * from the first share.
     */
    private var shareDialog: ShareDialog? = null
    /**
     * Cached short link. It stays null or blank after a failed or empty lookup, so the next share
     * fetches again.
     */
    private var shareUrl: String? = null
    /**
     * Set when the dialog reports a successful share and consumed on the next onResume.
     */
    private var pendingOpen = false
    private var pendingBuilder: ShareDialog.ShareDialogBuilder? = null

    init {
        // Registering here makes onResume and onDestroy below follow the host activity's
        // lifecycle.
        activity.lifecycle.addObserver(this)
    }

    fun share() {
        // Without a cached link, the dialog opens from the fetch callback after the loading
        // indicator is hidden.
        if (shareUrl.isNullOrBlank()) {
            fetchShortUrl { openShareDialog(it) }
        } else {
            openShareDialog(shareUrl!!)
        }
    }

    /**
     * fetchShortUrlForDirectShare
     */
    fun shareToSocial() {
        // Resolves the link the same way as share, but shares straight through the dialog's share
        // helper without showing the dialog.
        if (shareUrl.isNullOrBlank()) {
            fetchShortUrl { shareDirectly(it) }
        } else {
            shareDirectly(shareUrl!!)
        }
    }

    /**
     * Only records the builder here; onResume opens the success screen.
     */
    private fun deferOpenShareSuccess(shareDialogBuilder: ShareDialog.ShareDialogBuilder) {
        pendingOpen = true
        this.pendingBuilder = shareDialogBuilder
    }

    private fun openShareSuccess(shareBuilder: ShareDialog.ShareDialogBuilder?) {
        val bundle = Bundle()
        bundle.putSerializable("EXTRA_SHARE_BUILDER", shareBuilder)
        activity.openActivity(ShareCardSuccessActivity::class.java, bundle)
    }

    private fun openPosterShare(shareUrl: String) {
        val posterData = PosterActivity.PosterData(
                cardTaskEntity.taskName,
                "上星享，变现更轻松",
                shareUrl
        )
        val bundle = Bundle()
        bundle.putSerializable("EXTRA_DATA", posterData)
        activity.openActivity(PosterActivity::class.java, bundle)
    }

    private fun openPictorialShare(shareUrl: String?) {
        // 分享商品时用主图和商品价格，否则优先用创意图片和文案，价格为 0
        val images: List<String>
        val content: String
        val price: Double
        if (isShareProduct) {
            images = cardTaskEntity.taskImages.toList()
            content = cardTaskEntity.taskName
            price = cardTaskEntity.productPrice
        } else {
            val taskInfo = cardTaskEntity.taskInfo
            // For example, when creative images are set but the copywriter text is blank, the
            // pictorial uses the creative images together with the task name and a price of 0.0.
            images = if (!taskInfo?.creativeImages.isNullOrEmpty()) {
                taskInfo!!.creativeImages!!
            } else {
                cardTaskEntity.taskImages.toList()
            }
            content = if (!taskInfo?.creativeCopywriter.isNullOrBlank()) {
                taskInfo!!.creativeCopywriter!!
            } else {
                cardTaskEntity.taskName
            }
            price = 0.0
        }
        // A null link becomes an empty string in PictorialData.
        val data = PictorialData(images, content, price, shareUrl ?: "")
        val bundle = Bundle()
        bundle.putSerializable("DATA", data)
        activity.openActivity(PictorialShareActivity::class.java, bundle)
    }

    private fun trackEvent(eventInfo: BehaviorEventInfo) {
        // Each dialog event is reported with this card's id attached.
        activity.reportBehavior(BehaviorEvent(eventInfo).setCardId(cardTaskEntity.cardId))
    }

    private fun buildCommissionText(): String {
        val minCommission = cardTaskEntity.minCommission
        val maxCommission = cardTaskEntity.maxCommission
        // Equal bounds show a single formatted price; otherwise the minimum and maximum fill a
        // range template. For example, a minimum of 10.0 and a maximum of 10.0 take the
        // single-price branch.
        return if (minCommission == maxCommission) {
            String.format("佣金¥%s/件", PriceFormatter.formatPrice(minCommission))
        } else {
            String.format(
                    "佣金¥%s-%s/件",
                    PriceFormatter.formatPrice(minCommission),
                    PriceFormatter.formatPrice(maxCommission)
            )
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This does nothing until the dialog exists, and the host activity has to call it from its
        // own onActivityResult.
        shareDialog?.handleActivityResult(requestCode, resultCode, data)
    }

    private fun fetchShortUrl(callback: (String) -> Unit) {
        // Both callbacks hide the loading indicator unless the activity is already destroyed, in
        // which case they return early and never invoke the callback.
        activity.showLoading()
        val shortUrlRepository = ShortUrlRepository()
        // Product shares shorten the spread target URL; other shares shorten the share-reward
        // target URL.
        val longUrl = if (isShareProduct) {
            cardTaskEntity.spreadTargetUrl
        } else {
            cardTaskEntity.shareRewardTargetUrl
        }
        shortUrlRepository.requestShortUrl(longUrl, object : ResultCallback<Result<ShortUrlResp>> {
            override fun onSuccess(result: Result<ShortUrlResp>?) {
                if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED) return
                activity.hideLoading()
                // The response is cached even when it is blank, and in that case the caller
                // receives the long URL instead.
                shareUrl = result?.data?.shorturl
                if (shareUrl.isNullOrBlank()) {
                    callback.invoke(longUrl)
                } else {
                    callback.invoke(shareUrl!!)
                }
            }

            override fun onFailure(e: ApiException) {
                if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED) return
                activity.hideLoading()
                callback.invoke(longUrl)
            }
        })
    }

    private fun openShareDialog(targetUrl: String) {
        ensureShareDialog(targetUrl)
        shareDialog?.show()
    }

    private fun shareDirectly(targetUrl: String) {
        ensureShareDialog(targetUrl)
        // ensureShareDialog has just guaranteed the dialog exists, so the non-null assertion
        // holds.
        val dialog = shareDialog!!
        // 分享商品时用任务图标和名称，否则优先用创意图片和文案
        val thumbUrl: String
        val title: String
        val content: String
        if (isShareProduct) {
            thumbUrl = cardTaskEntity.taskIcon
            title = cardTaskEntity.taskName
            content = "我在星享发现了一个宝贝，快来看看吧。"
        } else {
            // Mirrors the non-product branch of buildShareBuilder. Content falls back to a fixed
            // phrase when the task name is blank, the title prefers the creative copywriter text,
            // and the thumbnail prefers the first creative image.
            content = if (cardTaskEntity.taskName.isNullOrBlank()) {
                "我在星享发现了一个宝贝，快来看看吧。"
            } else {
                cardTaskEntity.taskName
            }
            val creativeCopywriter = cardTaskEntity.taskInfo?.creativeCopywriter
            title = if (creativeCopywriter.isNullOrBlank()) {
                cardTaskEntity.taskName
            } else {
                creativeCopywriter
            }
            val creativeImages = cardTaskEntity.taskInfo?.creativeImages
            thumbUrl = if (creativeImages.isNullOrEmpty()) {
                cardTaskEntity.taskIcon
            } else {
                creativeImages[0]
            }
        }
        dialog.obtainShareHelper().share(2, title, content, targetUrl, thumbUrl)
    }

    private fun ensureShareDialog(targetUrl: String) {
        if (shareDialog == null) {
            val builder = buildShareBuilder(targetUrl)
            shareDialog = builder.build(activity)
            bindDialogCallbacks(shareDialog!!)
        }
    }

    private fun buildShareBuilder(targetUrl: String): ShareDialog.ShareDialogBuilder {
        // 分享商品与否的分享配置不同
        return if (isShareProduct) {
            // Product shares enable commission text, copy link and QR code and set share type 1,
            // while the other branch sets only the poster and pictorial flags.
            ShareDialog.ShareDialogBuilder()
                    .setCommission(buildCommissionText())
                    .setTitle(cardTaskEntity.taskName)
                    .setCardId(cardTaskEntity.cardId)
                    .setContent("我在星享发现了一个宝贝，快来看看吧。")
                    .setImageUrl(cardTaskEntity.taskIcon)
                    .setTargetUrl(targetUrl)
                    .setShowPoster(true)
                    .setShowCommission(true)
                    .setShowPictorial(true)
                    .setShowCopyLink(true)
                    .setShowQrCode(true)
                    .setShareType(1)
                    .setProductId(cardTaskEntity.productId)
                    .setSubCardId(cardTaskEntity.subCardId)
        } else {
            val content = if (cardTaskEntity.taskName.isNullOrBlank()) {
                "我在星享发现了一个宝贝，快来看看吧。"
            } else {
                cardTaskEntity.taskName
            }
            val creativeCopywriter = cardTaskEntity.taskInfo?.creativeCopywriter
            val title = if (creativeCopywriter.isNullOrBlank()) {
                cardTaskEntity.taskName
            } else {
                creativeCopywriter
            }
            val creativeImages = cardTaskEntity.taskInfo?.creativeImages
            val thumbUrl = if (creativeImages.isNullOrEmpty()) {
                cardTaskEntity.taskIcon
            } else {
                creativeImages[0]
            }
            ShareDialog.ShareDialogBuilder()
                    .setTitle(title)
                    .setCardId(cardTaskEntity.cardId)
                    .setContent(content)
                    .setImageUrl(thumbUrl)
                    .setTargetUrl(targetUrl)
                    .setShowPoster(true)
                    .setShowPictorial(true)
                    .setProductId(cardTaskEntity.productId)
                    .setSubCardId(cardTaskEntity.subCardId)
        }
    }

    private fun bindDialogCallbacks(dialog: ShareDialog) {
        // The builder is captured once here, so a share success always passes this dialog's own
        // builder on to the success screen.
        val builder = dialog.obtainBuilder()
        dialog.setOnShareSuccessListener { deferOpenShareSuccess(builder) }
        dialog.setOnPosterClickListener(this::openPosterShare)
        dialog.setOnPictorialClickListener(this::openPictorialShare)
        dialog.setOnEventListener(this::trackEvent)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // 如果是分享商品操作，需要进入分享成功页
        if (pendingOpen) {
            pendingOpen = false
            if (pendingBuilder != null && isShareProduct) {
                activity.postRunnableDelayed({ openShareSuccess(pendingBuilder) }, 500L)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Releases the dialog's share helpers when the activity is destroyed, provided the dialog
        // was ever built.
        shareDialog?.releaseShareHelpers()
    }
}
