/*
 * Shows a full-screen dialog after publishing that renders a poster card from PosterData
 * (background, text, topic, user avatar and name, QR code, product rows) and lets the user share
 * it, save it or copy a share command. initViews fills the binding and wires the click listener.
 * Sharing and saving capture cardContainer into cardBitmap on first use and reuse it afterwards.
 * copyCommand fetches the command on the MainScope coroutine, caching it in commandCode and
 * guarding with commandBusy. The hosting activity forwards onActivityResult to the share helper
 * and calls release to free it and cancel the scope.
 */
package xyz.norrenix.intbee.ui.topic.publish.chongfen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.screenshot.BitmapUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.GlideHelper
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.saveBitmap
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.common.share.ShareBase
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.request.TopicContentCouponParams
import xyz.norrenix.intbee.databinding.DialogChengfenPublishSuccessBinding
import xyz.norrenix.intbee.databinding.ItemChongfenPosterProductBinding
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.util.copyToClipboard
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.utils.QrCodeUtils
import xyz.norrenix.intbee.widget.BaseLayoutDialog

/**
 * 发布成功后的海报分享弹窗
 */
class PublishSuccessDialog(
    context: Context,
    private val contentId: String,
    private val posterData: PosterData,
) : BaseLayoutDialog(context) {

    private val shareTitle: String = "上示例应用，赚钱更轻松"
    private lateinit var binding: DialogChengfenPublishSuccessBinding
    private lateinit var shareHelper: ShareBase.SimpleShare
    /**
     * Snapshot of cardContainer, taken on the first share or save and never retaken, so later view
     * changes do not reach it.
     */
    private var cardBitmap: Bitmap? = null
    /**
     * Coroutines run on the main thread, so commandCode and commandBusy are only read and written
     * there; release cancels this scope.
     */
    private val scope = MainScope()
    /**
     * Empty means no command has been fetched yet; a non-empty value is reused without another
     * request.
     */
    private var commandCode: String = ""
    private var commandBusy = false

    init {
        // The context must be an Activity, or this cast throws when the dialog is constructed.
        shareHelper = ShareBase.SimpleShare(context as Activity)
    }

    override fun getLayoutId(): Int = R.layout.dialog_chengfen_publish_success

    /**
     * After the base sizing, both dimensions are forced to MATCH_PARENT so the dialog covers the
     * screen.
     */
    override fun applyLayoutSize(params: WindowManager.LayoutParams?, w: Int, h: Int) {
        super.applyLayoutSize(params, w, h)
        if (params != null) {
            params.height = WindowManager.LayoutParams.MATCH_PARENT
        }
        if (params != null) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    override fun applyWindowParams(c: Context?) {
        super.applyWindowParams(c)
        window?.setWindowAnimations(0)
    }

    override fun initViews(view: View?) {
        // Both the view and its binding must be non-null, or the !! operators throw.
        binding = DataBindingUtil.bind<DialogChengfenPublishSuccessBinding>(view!!)!!
        val userInfo = AppCache.getInstance().userInfo
        binding.bgUrl = posterData.bgUrl
        binding.content = posterData.inputTxt
        binding.topicName = posterData.topicName
        // Without a logged-in user, the avatar and name stay unset on the card.
        if (userInfo != null) {
            binding.userIcon = userInfo.icon
            binding.userName = userInfo.alias
        }

        // 背景图：如有本地 Bitmap 则优先使用
        val bgBitmap = posterData.bgBitmap
        // A local bitmap takes precedence over loading bgUrl through Glide.
        if (bgBitmap != null) {
            binding.dimBgView.setImageBitmap(bgBitmap)
        } else {
            GlideHelper.with(context).load(posterData.bgUrl).into(binding.dimBgView)
        }

        // 渲染二维码位图
        val qrCode = QrCodeUtils.createQrCode(context, posterData.qrCodeUrl, R.drawable.publish_qr_logo)
        binding.qrCodeView.setImageBitmap(qrCode)

        // 绑定商品区域
        bindProducts(binding.productContainer, posterData.products)

        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.setClickListener(View.OnClickListener { v ->
            when (v.id) {
                R.id.closeBtn -> dismiss()
                R.id.sinaBtn -> shareCard(1)
                R.id.wechatBtn -> shareCard(2)
                R.id.commandBtn -> copyCommand()
                R.id.downLoadBtn -> saveCardToAlbum()
            }
        })
    }

    private fun bindProducts(container: ViewGroup, products: List<ProductEntity>?) {
        val productList = products ?: emptyList()
        // Returns early when there are no products to show and no rows to fill.
        if (productList.isEmpty() && container.childCount == 0) return

        // 按需扩容：当商品数量大于当前子 View 数量时，批量添加空壳
        if (productList.size > container.childCount) {
            // Example: with 3 products and 1 existing child, 2 rows are inflated; existing
            // children are reused rather than inflated again.
            val toAdd = productList.size - container.childCount
            for (i in 0 until toAdd) {
                val itemBinding = DataBindingUtil.inflate<ItemChongfenPosterProductBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_chongfen_poster_product,
                    null,
                    false
                )
                container.addView(itemBinding.root)
            }
        }

        // 绑定各商品条目数据
        productList.forEachIndexed { index, entity ->
            val itemBinding = DataBindingUtil.getBinding<ItemChongfenPosterProductBinding>(container.getChildAt(index)) ?: return@forEachIndexed
            itemBinding.coverUrl = entity.cover
            itemBinding.productName = entity.name
            itemBinding.priceTxt = entity.productPrice.formatTwoDecimal()
            // The coupon label appears only for a non-zero spreadCouponPrice; zero yields an empty
            // label.
            if (entity.spreadCouponPrice != 0.0) itemBinding.couponTxt = "粉丝专享立减" + entity.spreadCouponPrice.formatTwoDecimal() + "元"
            else itemBinding.couponTxt = ""
        }
    }

    /**
     * 复制口令 - 调用服务端接口生成口令并复制到剪贴板
     */
    private fun copyCommand() {
        // A cached command is copied immediately without a network call.
        if (commandCode.isNotEmpty()) {
            copyCommandToClipboard()
            return
        }
        // Taps while a request is in flight are ignored.
        if (commandBusy) return
        commandBusy = true
        scope.launch {
            try {
                // With no user, this returns without a toast; the finally block still clears
                // commandBusy.
                val userInfo = AppCache.getInstance().userInfo ?: return@launch
                val params = TopicContentCouponParams(
                    contentId = contentId,
                    uuid = userInfo.uuid,
                )
                // The request suspends here; an empty result is stored as empty, so the next tap
                // requests again.
                commandCode = ShopApiClient().createTopicCouponShareCommand(params)
                if (commandCode.isNotEmpty()) {
                    copyCommandToClipboard()
                }
            } catch (e: Exception) {
                // Any exception from the request shows the failure toast.
                Toast.makeText(context.applicationContext, "复制口令失败，请重试", Toast.LENGTH_SHORT)
                    .apply { setGravity(Gravity.CENTER, 0, 0) }
                    .show()
            } finally {
                // Runs on every exit path, so the next tap can start a new request.
                commandBusy = false
            }
        }
    }

    private fun copyCommandToClipboard() {
        context.copyToClipboard(commandCode, false)
        Toast.makeText(context.applicationContext, "复制口令成功", Toast.LENGTH_SHORT)
            .apply { setGravity(Gravity.CENTER, 0, 0) }
            .show()
    }

    /**
     * 保存相册 - 将卡片截屏保存到系统相册
     */
    private fun saveCardToAlbum() {
        if (cardBitmap == null) {
            cardBitmap = captureCardBitmap()
        }
        context.saveBitmap(cardBitmap!!)
        Toast.makeText(context.applicationContext, "保存相册成功", Toast.LENGTH_SHORT)
            .apply { setGravity(Gravity.CENTER, 0, 0) }
            .show()
    }

    /**
     * 分享卡片 - 对 cardContainer 截屏后分享到微信/微博
     */
    private fun shareCard(platform: Int) {
        if (cardBitmap == null) {
            cardBitmap = captureCardBitmap()
        }
        // The platform code is 1 from sinaBtn and 2 from wechatBtn.
        shareHelper.shareImage(platform, shareTitle, cardBitmap)
    }

    private fun captureCardBitmap(): Bitmap {
        return BitmapUtils.getBitmapFromView(binding.cardContainer)
    }

    /**
     * The hosting activity must forward its results here for share callbacks to reach shareHelper.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        shareHelper.onActivityResult(requestCode, resultCode, data)
    }

    /** 释放分享资源并取消协程 */
    fun release() {
        shareHelper.release()
        // Once the scope is cancelled, later copyCommand taps launch coroutines that do not run.
        scope.cancel()
    }
}
