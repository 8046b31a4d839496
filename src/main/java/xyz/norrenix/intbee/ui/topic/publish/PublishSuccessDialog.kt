/*
 * Shows a full-screen card for a published topic content (untitled when isReport is set) with its
 * cover, message, author, and a QR code for the content's web link. show() schedules QR generation
 * 100 ms later. Saving and sharing capture the card container as a bitmap once and reuse it, and
 * both refuse while generatingQr is set. The command button fetches a coupon share command in a
 * MainScope coroutine, caches it, and copies it to the clipboard. The host must forward
 * onActivityResult to the share helper and call release() to cancel the scope.
 */
package xyz.norrenix.intbee.ui.topic.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import java.io.File

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import app.screenshot.BitmapUtils

import xyz.norrenix.intbee.GlideHelper
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.WebLinks
import xyz.norrenix.intbee.util.copyToClipboard
import xyz.norrenix.intbee.util.loadImage
import xyz.norrenix.intbee.util.postRunnableDelayedFromDialog
import xyz.norrenix.intbee.util.setHeight
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.common.saveBitmap
import xyz.norrenix.intbee.common.share.ShareBase.SimpleShare
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.request.TopicContentCouponParams
import xyz.norrenix.intbee.data.topic.User
import xyz.norrenix.intbee.databinding.DialogTopicContentPublishSuccessBinding
import xyz.norrenix.intbee.utils.QrCodeUtils
import xyz.norrenix.intbee.widget.BaseLayoutDialog

class PublishSuccessDialog(
    context: Context,
    val contentId: String,
    val contentCover: String,
    val product: ProductEntity?,
    val contentMsg: String,
    val user: User,
    val isReport: Boolean = false
) : BaseLayoutDialog(context, R.style.BaseGridDialogStyle) {
    private lateinit var binding: DialogTopicContentPublishSuccessBinding

    /**
     * Captured on the first save or share and reused by every later save and share.
     */
    private var shareBitmap: Bitmap? = null
    private var qrBitmap: Bitmap? = null
    /**
     * True only while loadQrCode runs; saveToAlbum and share check it and show a toast instead of
     * capturing.
     */
    private var generatingQr = false
    /**
     * Stops fetchCommand from starting a second request while one is in flight.
     */
    private var copying = false

    private val shareText = "上智蜂，赚钱更轻松"
    /**
     * Empty until a fetch succeeds; once non-empty, later taps copy it without another request.
     */
    private var command = ""

    /**
     * The cast throws ClassCastException at construction when the context is not an Activity.
     */
    private val shareHelper = SimpleShare(context as Activity)

    /**
     * Coroutines here run on the main thread, so fetchCommand's field writes and toasts happen
     * there; release() cancels the scope.
     */
    private val scope = MainScope()

    override fun getLayoutId(): Int {
        return R.layout.dialog_topic_content_publish_success
    }

    override fun initViews(contentView: View) {
        binding = DataBindingUtil.bind(contentView)!!
        binding.title = if (isReport) "" else "发布成功"
        loadCoverImage()
        binding.contentMsgText = contentMsg
        binding.userName = user.alias
        binding.userIcon = user.icon
        bindClickListeners()
    }

    override fun applyLayoutSize(window: WindowManager.LayoutParams?, widthDp: Int, heightDp: Int) {
        super.applyLayoutSize(window, widthDp, heightDp)
        window?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.width = WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun applyWindowParams(context: Context?) {
        super.applyWindowParams(context)
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(0)
    }

    override fun show() {
        super.show()
        // Goes through the delayed-post helper, so QR generation runs 100 ms after the dialog
        // shows rather than inside show().
        postRunnableDelayedFromDialog({ loadQrCode() }, 100L)
    }

    private fun loadCoverImage() {
        // Loads the cover as a file at original size so its pixel dimensions can size the view
        // before the URL is bound. On failure, the URL is loaded straight into the view and no
        // resizing happens.
        GlideHelper.with(context).asFile().load(contentCover).into(object : CustomTarget<File>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                sizeCoverImage(resource)
                binding.contentCoverUrl = contentCover
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                binding.contentCoverV.loadImage(contentCover)
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
    }

    // Cover is 280dp wide; its height follows the image ratio, capped at 4:3
    private fun sizeCoverImage(coverFile: File) {
        val wpx = (280 * context.resources.displayMetrics.density + .5f).toInt()
        val opts = BitmapFactory.Options()
        // Only the bounds are decoded, so no pixels are allocated; outWidth and outHeight receive
        // the image size.
        opts.inJustDecodeBounds = true
        BitmapFactory.decodeFile(coverFile.absolutePath, opts)
        val rw = wpx.toDouble() / opts.outWidth
        // Example: at density 2, wpx is 560. A 1000×2000 image gives rw 0.56 and a height of 1120,
        // which is capped at 560/3*4 ≈ 746.67, so the height is 746 px.
        val hpx = Math.min(rw * opts.outHeight, wpx.toDouble() / 3F * 4)
        binding.contentCoverV.setHeight(hpx.toInt())
    }

    private fun saveToAlbum() {
        // run is inline, so the return below exits saveToAlbum itself.
        run {
            if (generatingQr) {
                Toast.makeText(context.applicationContext, "正在下载二维码", Toast.LENGTH_SHORT)
                    .apply { setGravity(Gravity.CENTER, 0, 0) }
                    .show()
                return
            }
            if (shareBitmap == null) {
                shareBitmap = captureCard()
            }
            // Since the bitmap is cached, repeated saves write the same captured image.
            context.saveBitmap(shareBitmap!!)
            Toast.makeText(context.applicationContext, "保存相册成功", Toast.LENGTH_SHORT)
                    .apply { setGravity(Gravity.CENTER, 0, 0) }
                    .show()
        }
    }

    private fun bindClickListeners() {
        binding.clickListener = View.OnClickListener { v ->
            onButtonClick(v)
        }
    }

    private fun onButtonClick(view: View) {
        when (view.id) {
            R.id.closeBtn -> dismiss()
            R.id.commandBtn -> fetchCommand()
            R.id.downLoadBtn -> saveToAlbum()
            // The platform codes 1 and 2 are passed unchanged to shareImage.
            R.id.sinaBtn -> share(1)
            R.id.wechatBtn -> share(2)
            else -> {
            }
        }
    }

    private fun share(platform: Int) {
        if (generatingQr) {
            Toast.makeText(context.applicationContext, "正在下载二维码", Toast.LENGTH_SHORT)
                .apply { setGravity(Gravity.CENTER, 0, 0) }
                .show()
            return
        }
        if (shareBitmap == null) {
            shareBitmap = captureCard()
        }
        shareHelper.shareImage(platform, shareText, shareBitmap)
    }

    private fun fetchCommand() {
        // A command that is already cached is copied at once, with no API call.
        if (command.isNotEmpty()) {
            copyCommand()
            return
        }
        if (copying) {
            return
        }
        copying = true
        scope.launch {
            try {
                val params = TopicContentCouponParams(contentId, user.uuid)
                // An empty response leaves command empty, so nothing is copied, no toast shows,
                // and the next tap retries.
                command = ShopApiClient().createTopicCouponShareCommand(params = params)
                if (command.isNotEmpty()) {
                    copyCommand()
                }
            } catch (e: Exception) {
                Toast.makeText(context.applicationContext, "复制口令失败，请重试", Toast.LENGTH_SHORT)
                    .apply { setGravity(Gravity.CENTER, 0, 0) }
                    .show()
            } finally {
                // The flag is cleared on success, on exception and on cancellation, so a failed
                // fetch can be tried again.
                copying = false
            }
        }
    }

    private fun captureCard(): Bitmap {
        return BitmapUtils.getBitmapFromView(binding.cardContainer)
    }

    private fun copyCommand() {
        context.copyToClipboard(command, false)
        Toast.makeText(context.applicationContext, "复制口令成功", Toast.LENGTH_SHORT)
                .apply { setGravity(Gravity.CENTER, 0, 0) }
                .show()
    }

    private fun getShareUrl(): String {
        return WebLinks.getContentUrl(contentId)
    }

    private fun loadQrCode() {
        // The QR code is generated once per dialog, and later show() calls reuse the bitmap.
        if (qrBitmap != null) {
            return
        }
        generatingQr = true
        val url = getShareUrl()
        qrBitmap = QrCodeUtils.createQrCode(context, url, R.drawable.login_share_app_logo_qr)
        binding.qrCodeV.setImageBitmap(qrBitmap)
        generatingQr = false
    }

    /**
     * The host activity must call this so that share results reach the share helper.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        shareHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Cancelling the scope also cancels any command fetch still in flight.
     */
    fun release() {
        shareHelper.release()
        scope.cancel()
    }
}
