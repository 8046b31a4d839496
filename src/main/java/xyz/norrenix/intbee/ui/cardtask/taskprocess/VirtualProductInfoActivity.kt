package xyz.norrenix.intbee.ui.cardtask.taskprocess

import android.os.Bundle

import kotlinx.android.synthetic.main.activity_vritual_product_info.*

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.BaseActivityKt
import xyz.norrenix.intbee.common.ImageSaver
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.CardTaskOrderEntity
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.ext.ClipboardUtil
import xyz.norrenix.intbee.ext.isBlocked
import xyz.norrenix.intbee.ext.load
import xyz.norrenix.intbee.ext.longExtra
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.CardTaskRepository
import xyz.norrenix.intbee.ui.cardtask.manufacturer.ManufacturerActivity
import xyz.norrenix.intbee.utils.DateUtils
import xyz.norrenix.intbee.util.QrCodeGenerator

/**
 * 到店券信息
 */
class VirtualProductInfoActivity : BaseActivityKt() {
    /**
     * Falls back to 0 when the intent carries no card id.
     */
    private val cardId by longExtra(CARD_ID_KEY, 0L)
    private var cpmTask: CpmTaskEntity? = null

    override fun getLayoutId(): Int = R.layout.activity_vritual_product_info

    override fun initData() {

    }

    override fun initView() {
        centerItem.text = "到店券信息"
        setupClickListeners()
    }

    override fun loadData() {
        requestTask()
    }

    /**
     * 设置点击事件
     */
    private fun setupClickListeners() {
        leftItem.setOnClickListener {
            if (!isBlocked()) {
                finish()
            }
        }

        shopInfoTv.setOnClickListener {
            if (!isBlocked()) {
                // Does nothing until requestTask has stored a task.
                cpmTask?.let { task ->
                    val bundle = Bundle().apply {
                        putString(
                            "EXTRA_MANUFACTURER_UUID", task.manufactureUuid
                        )
                        putLong("EXTRA_MANUFACTURER_ID", task.manufactureId)
                    }
                    startActivity(ManufacturerActivity::class.java, bundle)
                }
            }
        }

        saveQrCodeBtn.setOnClickListener {
            if (!isBlocked()) {
                // 保存二维码
                ImageSaver.saveImage(this, qrCodeCardCl)
            }
        }

        copyRedeemCodeBtn.setOnClickListener {
            if (!isBlocked()) {
                // 复制券码
                val redeemCode = cpmTask?.order?.redeemCode ?: ""
                ClipboardUtil.copy(this, redeemCode)
            }
        }
    }


    private fun bindEntity(entity: CpmTaskEntity) {
        // 商品图片和名称
        orderPicIv.load(entity.productIcon)
        orderProductNameTv.text = entity.taskName
        // Binding requires a non-null order; a null order throws here.
        val order = entity.order!!
        // 店铺信息
        shopTv.text = "店铺：${order.shopInfo?.shopName}"
        // 有效期
        validTimeTv.text = "有效期至：${DateUtils.format(order.useExpirationTime, "yyyy-MM-dd HH:mm")}"
        // 生成二维码
        loadQrCode(order)
        // 遮罩层（不可使用时显示）
        maskIv.setVisible(!order.isCanUse)
        // 失效/已使用标签
        invalidLabelIv.setVisible(!order.isCanUse)
        // An order that is both invalid and used shows the invalid label, since isInvalid is
        // tested first.
        when {
            order.isInvalid -> invalidLabelIv.setImageResource(R.drawable.icon_yishixiao_black)
            order.isUsed -> invalidLabelIv.setImageResource(R.drawable.icon_yishiyong_black)
        }
        // 券码
        redeemCodeTv.text = "凭证码：${formatRedeemCode(order.redeemCode)}"
        // 按钮区域（可使用时显示）
        btnLl.setVisible(order.isCanUse)
        // 提示文字（失效时显示）
        invalidHintTv.setVisible(order.isInvalid)
    }

    /**
     * 格式化优惠券码：每3位空格分隔
     */
    private fun formatRedeemCode(code: String): String {
        return buildString {
            // A space goes before every third character, starting at index 0, and trim drops the
            // leading one. So "123456789" becomes "123 456 789", and an empty code yields "".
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
        // The QR code carries this order's number and redeem code.
        val deepLink =
            "https://item.shop.example/f_mini/router.html?order_no=${info.orderNo}&redeem_code=${info.redeemCode}"
        val qrBitmap = QrCodeGenerator.generate(deepLink, null)
        qrCodeIv.setImageBitmap(qrBitmap)
    }

    /**
     * 加载数据
     */
    private fun requestTask() {
        showLoading()
        CardTaskRepository().fetchTask(cardId, object : ResultCallback<Result<CpmTaskEntity>> {
            override fun onSuccess(result: Result<CpmTaskEntity>?) {
                hideLoading()
                // Stored before binding so the click handlers read this task. A null result leaves
                // it null and the views unbound.
                cpmTask = result?.data
                result?.data?.let {
                    bindEntity(it)
                }
            }

            override fun onFailure(e: ApiException) {
                showError(e.code, e.message)
            }
        })
    }

    companion object {
        const val CARD_ID_KEY = "CARD_ID"

    }


}
