/*
 * Adapts a share dialog for a topic content item. It rewrites the title, text and link for each
 * platform before calling the base share, and it skips share recording. It also turns the
 * copy-command action into a request for a coupon code from the shop API. A code that comes back
 * non-empty is kept in couponCode, so later copies reuse it without a request. The running flag
 * stops a second request from starting while one is still pending.
 */
package xyz.norrenix.intbee.ui.topic.content.component

import android.app.Activity
import android.view.Gravity
import android.widget.Toast
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.data.request.TopicContentCouponParams
import xyz.norrenix.intbee.data.topic.ContentEntity
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.util.copyToClipboard
import xyz.norrenix.intbee.widget.ShareDialog

internal class CouponSharePanel(
    activity: Activity,
    builder: ShareDialog.Builder,
    val content: ContentEntity
) : ShareDialog(activity, builder) {
    private var running = false
    private var couponCode = ""

    override fun doShare(platform: Int, title: String, text: String, url: String) {
        var shareTitle = content.title
        var realUrl = url
        val user = content.user
        var nickName = user?.alias ?: ""
        // Platform 1 gets a single text that holds the topic name, title and link, and its
        // separate title and url are sent blank.
        val shareText = if (platform == 1) {
            val copyText = "【#${content.topicInfo?.name} $shareTitle $realUrl】" +
                    "(立即下载@智蜂 APP，关注${nickName} 的更多内容分享)"
            shareTitle = ""
            realUrl = ""
            copyText
        } else {
            // On other platforms an alias longer than 12 characters is cut to its first 12 plus
            // "...". For example, a 15-character alias keeps 12 characters.
            if (nickName.length > 12) {
                nickName = nickName.substring(0, 12) + "..."
            }
            "快来关注@${nickName}，下载智蜂APP免费领取品质好物"
        }

        super.doShare(platform, shareTitle, shareText, realUrl)
    }

    override fun copyCommand() {
        fetchAndCopyCoupon()
    }

    override fun recordShare() {
        // 不统计
    }

    private fun fetchAndCopyCoupon() {
        if (couponCode.isNotEmpty()) {
            copyToClipboard()
            return
        }

        val couponShareUuid = content.user?.uuid
        if (couponShareUuid.isNullOrEmpty()) {
            Toast.makeText(context.applicationContext, "复制口令失败，请重试", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
            return
        }
        if (running) {
            return
        }
        running = true

        // MainScope runs on the main dispatcher, so the toasts and the changes to couponCode and
        // running happen on the UI thread. The finally block clears running whether the request
        // succeeds or fails.
        MainScope().launch {
            try {
                ShopApiClient().createTopicCouponShareCommand(
                    TopicContentCouponParams(
                        content.id,
                        couponShareUuid
                    )
                ).apply {
                    // An empty result is still stored, so the next copy sends the request again
                    // and does not copy an empty code.
                    couponCode = this
                    if (isNotEmpty()) {
                        copyToClipboard()
                    }
                }
            } catch (e: Exception) {
                Toast.makeText(context.applicationContext, "复制口令失败，请重试", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }.show()
            } finally {
                running = false
            }
        }
    }

    private fun copyToClipboard() {
        context.copyToClipboard(couponCode, false)
        Toast.makeText(context.applicationContext, "复制口令成功", Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }
}
