/*
 * Shows the redemption details for a virtual product order. initData loads the CpmTaskEntity for
 * cardId through a callback and caches it in taskEntity. It then binds the product, shop, expiry
 * time, QR code and formatted redeem code from the task's order. The order's state flags switch
 * the mask, the label image, the action buttons and the invalid hint. The click handlers read the
 * cached taskEntity to copy the code, save an image of the QR card, or open ManufacturerActivity.
 */
package xyz.norrenix.intbee.ui.cardtask.taksprogress

import android.os.Bundle
import android.view.View
import xyz.norrenix.intbee.DomainRegistry
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.common.captureView
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.CardTaskOrderEntity
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.databinding.ActivityVritualProductInfoBinding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.manufacturer.ManufacturerActivity
import xyz.norrenix.intbee.util.copyToClipboard
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.loadScaledImage
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.utils.DateUtils
import xyz.norrenix.intbee.utils.QrCodeUtils

/**
 * 虚拟商品核销信息页面
 *
 */
class VirtualProductInfoActivity : BasicActivity<ActivityVritualProductInfoBinding>() {

    private val cardId by extraDelegateWithDefault(CARD_ID_KEY, 0L)
    /**
     * Stays null until onSuccess runs; clicks before then copy an empty string or are ignored.
     */
    private var taskEntity: CpmTaskEntity? = null

    companion object {
        const val CARD_ID_KEY = "CARD_ID"
    }

    override fun getContentLayoutId() = R.layout.activity_vritual_product_info

    override fun initViews() {}

    override fun initData() {
        loadTaskEntity()
    }

    private fun loadTaskEntity() {
        showLoading()

        TaskRepository2().loadCpmTask(cardId, object : ResultCallback<Result<CpmTaskEntity>> {
            override fun onFailure(e: ApiException) {
                // Failures go to the base handle(e); no view is bound.
                handle(e)
            }

            override fun onSuccess(data: Result<CpmTaskEntity>?) {
                dismissLoading()
                // Cached even when null, so the click handlers act on whatever the last load
                // returned.
                taskEntity = data?.data

                data?.data?.let {
                    bindTaskView(it)

                }
            }

        })

    }

    private fun bindTaskView(taskEntity: CpmTaskEntity) {
        binding.run {
            val task = taskEntity
            val order = taskEntity.order

            orderPicIv.loadScaledImage(task.productIcon)

            orderProductNameTv.text = task.taskName
            // The task must carry an order. The !! throws when it is null, and it also makes order
            // non-null for the rest of the block.
            shopTv.text = "店铺：" + order!!.shopInfo?.shopName

            val timeFormat = DateUtils.formatUnixTime(order.useExpirationTime, "yyyy-MM-dd HH:mm")
            validTimeTv.text = "有效期至：$timeFormat"

            showQrCode(order)

            // The mask and the label are shown together whenever the order cannot be used. If that
            // happens and the order is neither invalid nor used, the label keeps its layout image.
            maskIv.setVisible(!order.isCanUse())
            invalidLabelIv.setVisible(!order.isCanUse())
            // Invalid is checked first, so an order that is both invalid and used shows the
            // invalid image.
            if (order.isInvalid()) {
                invalidLabelIv.setImageResource(R.drawable.ic_virtual_info_invalid)

            } else if (order.isUsed()) {
                invalidLabelIv.setImageResource(R.drawable.ic_virtual_info_used)
            }

            redeemCodeTv.text = "凭证码：${formatRedeemCode(order.redeemCode)}"
            btnLl.setVisible(order.isCanUse())
            invalidHintTv.setVisible(order.isInvalid())
        }
    }

    private fun showQrCode(order: CardTaskOrderEntity) {
        // The QR payload is the default domain plus a fixed path, with orderNo and redeemCode
        // appended as query values exactly as stored.
        val url = DomainRegistry.getDefaultDomains().getItem() + "/f_mini/router.html?order_no=${order.orderNo}&redeem_code=${order.redeemCode}"
        val qrCodeBitmap = QrCodeUtils.encodeQrBitmap(url, null)

        binding.qrCodeIv.setImageBitmap(qrCodeBitmap)
    }

    // inserts a space before every group of three characters
    private fun formatRedeemCode(redeemCode: String): String {
        // For "12345678", spaces are added before indexes 0, 3 and 6, giving " 123 456 78".
        // Trimming removes the leading space, leaving "123 456 78". An empty code returns "".
        val sb = StringBuilder()
        var index = 0
        for (c in redeemCode) {
            if (index % 3 == 0) {
                sb.append(" ")

            }
            sb.append(c)

            index++
        }

        return sb.toString().trim()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.copyRedeemCodeBtn -> {
                // The copied text is the raw code, without the spaces added for display.
                val redeemCode = taskEntity?.order?.redeemCode.orEmpty()

                copyToClipboard(redeemCode)
            }
            R.id.saveQrCodeBtn -> {
                val qrCodeCardView = binding.qrCodeCardCl

                // captureView returns a path; a null or blank path means nothing was saved, and no
                // message is shown.
                val saveResultPath = captureView(this, qrCodeCardView)

                if (!saveResultPath.isNullOrBlank()) {
                    showToast("保存成功！")
                }
            }
            R.id.shopInfoTv -> {
                // Opening the manufacturer page waits until a task has loaded.
                if (taskEntity == null) return

                val bundle = Bundle().apply {
                    putString("EXTRA_MANUFACTURER_UUID", taskEntity?.manufactureUuid)
                    // A missing manufacturer id is sent as 0L.
                    putLong("EXTRA_MANUFACTURER_ID", taskEntity?.manufactureId ?: 0L)
                }
                startActivity(ManufacturerActivity::class.java, bundle)
            }
        }
    }

}
