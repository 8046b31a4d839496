/*
 * Shows one card-task order's in-store voucher. On start it loads the task for the card id passed
 * in the launching intent. It then fills the image, name, shop, expiry, QR code and redeem code
 * from that task's order. The loaded task is kept in cpmTask so the click handlers can later open
 * the manufacturer page or copy the code. Whether the order can be used decides which of the mask,
 * status label, buttons and hint are visible.
 */
package xyz.norrenix.intbee.ui.cardtask.taskprocess

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.BaseActivityKt
import xyz.norrenix.intbee.common.captureView
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.CardTaskOrderEntity
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.databinding.ActivityVritualProductInfoBinding
import xyz.norrenix.intbee.util.ClickThrottle.isRapidClick
import xyz.norrenix.intbee.util.copyToClipboard
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.loadImage
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.manufacturer.ManufacturerActivity
import xyz.norrenix.intbee.utils.DateUtils
import xyz.norrenix.intbee.utils.QrCodeUtils

/**
 * 到店券信息
 */
class VirtualProductInfoActivity : BaseActivityKt() {
    /**
     * Read from the launching intent's extras under CARD_ID_KEY, falling back to 0 when the extra
     * is absent.
     */
    private val cardId by extraDelegateWithDefault(CARD_ID_KEY, 0L)
    /**
     * Null until requestTask succeeds with data; the click handlers read it, so taps before then
     * open nothing.
     */
    private var cpmTask: CpmTaskEntity? = null
    /**
     * Binds to the first child of the content view, so it must first be read after the layout from
     * getLayoutId is inflated, as initViews does.
     */
    private val views by lazy { ActivityVritualProductInfoBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }

    override fun getLayoutId(): Int = R.layout.activity_vritual_product_info

    override fun initListeners() {

    }

    override fun initViews() {
        findViewById<TextView>(R.id.centerItem).text = "到店券信息"
        setupClickListeners()
    }

    override fun initData() {
        requestTask()
    }

    /**
     * 设置点击事件
     */
    private fun setupClickListeners() = with(views) {
        findViewById<View>(R.id.leftItem).setOnClickListener {
            // Every handler here ignores taps that isRapidClick reports as coming too fast.
            if (!isRapidClick()) {
                finish()
            }
        }

        shopInfoTv.setOnClickListener {
            if (!isRapidClick()) {
                // Opens ManufacturerActivity with the task's manufacturer uuid and id; does
                // nothing while no task has loaded.
                cpmTask?.let { task ->
                    val bundle = Bundle().apply {
                        putString(
                            "EXTRA_MANUFACTURER_UUID", task.manufactureUuid
                        )
                        putLong("EXTRA_MANUFACTURER_ID", task.manufactureId)
                    }
                    startActivityWithExtras(ManufacturerActivity::class.java, bundle)
                }
            }
        }

        saveQrCodeBtn.setOnClickListener {
            if (!isRapidClick()) {
                // 保存二维码
                captureView(this@VirtualProductInfoActivity, qrCodeCardCl)
            }
        }

        copyRedeemCodeBtn.setOnClickListener {
            if (!isRapidClick()) {
                // 复制券码
                val redeemCode = cpmTask?.order?.redeemCode ?: ""
                this@VirtualProductInfoActivity.copyToClipboard(redeemCode)
            }
        }
    }


    private fun bindEntity(entity: CpmTaskEntity) = with(views) {
        // 商品图片和名称
        orderPicIv.loadImage(entity.productIcon)
        orderProductNameTv.text = entity.taskName
        // The rest of the binding expects the loaded task to carry an order.
        val order = entity.order!!
        // 店铺信息
        shopTv.text = "店铺：${order.shopInfo?.shopName}"
        // 有效期
        validTimeTv.text = "有效期至：${DateUtils.formatUnixTime(order.useExpirationTime, "yyyy-MM-dd HH:mm")}"
        // 生成二维码
        loadQrCode(order)
        // 遮罩层（不可使用时显示）
        maskIv.setVisible(!order.isCanUse())
        // 失效/已使用标签
        invalidLabelIv.setVisible(!order.isCanUse())
        // Only invalid and used orders get a label image; invalid is checked first, so it wins if
        // both hold.
        when {
            order.isInvalid() -> invalidLabelIv.setImageResource(R.drawable.icon_yishixiao_black)
            order.isUsed() -> invalidLabelIv.setImageResource(R.drawable.icon_yishiyong_black)
        }
        // 券码
        redeemCodeTv.text = "凭证码：${formatRedeemCode(order.redeemCode)}"
        // 按钮区域（可使用时显示）
        btnLl.setVisible(order.isCanUse())
        // 提示文字（失效时显示）
        invalidHintTv.setVisible(order.isInvalid())
    }

    /**
     * 格式化优惠券码：每3位空格分隔
     */
    private fun formatRedeemCode(code: String): String {
        // Puts a space before every third character starting at index 0, and trim drops the
        // leading one: "ABCDEFG" becomes "ABC DEF G".
        return buildString {
            code.forEachIndexed { index, char ->
                if (index % 3 == 0) append(" ")
                append(char)
            }
        }.trim()
    }

    /**
     * 生成二维码
     */
    private fun loadQrCode(info: CardTaskOrderEntity) {
        // Carries the order number and redeem code as query parameters in the link the QR code
        // encodes.
        val deepLink =
            "https://item.shop.example/f_mini/router.html?order_no=${info.orderNo}&redeem_code=${info.redeemCode}"
        val qrBitmap = QrCodeUtils.encodeQrBitmap(deepLink, null)
        views.qrCodeIv.setImageBitmap(qrBitmap)
    }

    /**
     * 加载数据
     */
    private fun requestTask() {
        // Dismissed in onSuccess once the response arrives.
        showDefaultProgress()
        TaskRepository2().loadCpmTask(cardId, object : ResultCallback<Result<CpmTaskEntity>> {
            override fun onSuccess(result: Result<CpmTaskEntity>?) {
                dismissProgress()
                // Stored even when null, so a response without data clears any earlier task and
                // leaves the views unbound.
                cpmTask = result?.data
                result?.data?.let {
                    bindEntity(it)
                }
            }

            override fun onFailure(e: ApiException) {
                reportError(e.code, e.message)
            }
        })
    }

    companion object {
        const val CARD_ID_KEY = "CARD_ID"

    }


}
