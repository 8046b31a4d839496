/*
 * Shows the order section of the task progress page and runs its actions: paying a pending order,
 * opening virtual product details and opening logistics tracking. The root is hidden in onCreate,
 * which also builds the pay controller. Each ProgressDataEvent calls bindTask. bindTask stores the
 * task and message that every click helper reads, and it fills the binding. The click helpers
 * return early while no task is bound. A successful payment clears the operate label that bindTask
 * set.
 */
package xyz.norrenix.intbee.ui.cardtask.taksprogress.component

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.basic.component.BasicComponent
import xyz.norrenix.intbee.basic.launchFragment
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.databinding.TaskProgressOrderComponentBinding
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.CppDepositPayer
import xyz.norrenix.intbee.ui.cardtask.logistic.LogisticFragment
import xyz.norrenix.intbee.ui.cardtask.taksprogress.ProgressDataEvent
import xyz.norrenix.intbee.ui.cardtask.taksprogress.VirtualProductInfoActivity
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.utils.DateUtils

/**
 * 订单信息页面
 */
class OrderInfoComponent : BasicComponent<TaskProgressOrderComponentBinding>(R.id.orderComponent) {

    /**
     * Set only in onCreate; using the pay controller before the owner is attached throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var payOrderController: CppDepositPayer
    /**
     * Null until the first ProgressDataEvent arrives; every click helper returns early while it is
     * null.
     */
    private var task: CpmTaskEntity? = null

    /**
     * Holds the event's uuid. When it is non-empty, bindTask clears the operate label and
     * openVirtualProductInfo does nothing.
     */
    private var message: String? = null

    private fun hasMessage(): Boolean {
        return !message.isNullOrEmpty()
    }

    private fun setupPayController() {
        // The host context must be a BasicActivity; any other context makes this cast throw
        // ClassCastException.
        payOrderController = CppDepositPayer(context as BasicActivity<*>)
        payOrderController.onSuccess = {
            showToast("支付成功")
            binding.operate = null
        }
        payOrderController.onError = {
            handle(it)
        }
    }

    private fun isPendingPay(): Boolean {
        val t = task ?: return false
        // Only a payStatus of exactly 0 counts as pending. A missing pending order gives null,
        // which compares unequal, so the result is false.
        return t.pendingPayTaskOrder?.payStatus == 0
    }

    private fun submitPay() {
        val t = task ?: return
        val cardId = t.cardId
        val pendingPayTaskOrder = t.pendingPayTaskOrder
        // A missing pending order passes an amount of 0.0 to the pay dialog.
        val amount = pendingPayTaskOrder?.totalAmount ?: 0.0
        payOrderController.showPayDialog(cardId, amount)
    }

    private fun isVirtualCard(): Boolean {
        // Any null along the chain, whether task or order, yields false.
        return task?.order?.isVirtualProduct() ?: return false
    }

    private fun openVirtualProductInfo() {
        if (hasMessage()) {
            return
        }
        val cardId = task?.cardId ?: return
        val bundle = Bundle()
        bundle.putLong("CARD_ID", cardId)
        startActivity(VirtualProductInfoActivity::class.java, bundle)
    }

    private fun openLogistics() {
        val kindCpp = task?.kindCpp ?: return
        // Both the carrier number and the carrier company number must be non-empty. The company
        // name is passed along even when it is null.
        if (TextUtils.isEmpty(kindCpp.carrierNo)
            || TextUtils.isEmpty(kindCpp.carrierCompanyNo)
        ) {
            return
        }
        val bundle = Bundle()
        bundle.putSerializable("EXTRA_CARRIER_COMPANY_NO", kindCpp.carrierCompanyNo)
        bundle.putString("EXTRA_CARRIER_NO", kindCpp.carrierNo)
        bundle.putString("EXTRA_CARRIER_COMPANY_NAME", kindCpp.carrierCompany)
        launchFragment(LogisticFragment::class.java, bundle)
    }

    private fun bindTask(task: CpmTaskEntity, message: String? = null) {
        this.message = message
        this.task = task
        // Without an order this returns before showing the root, so it stays hidden as set in
        // onCreate.
        val order = task.order ?: return
        binding.root.setVisible(
            true
        )
        binding.order = order
        binding.kindCpp = task.kindCpp
        binding.taskIcon = task.productIcon
        binding.taskName = task.taskName
        // An expiration time is shown only for virtual products with a nonzero timestamp. For
        // example, a useExpirationTime of 0 binds an empty string. A null result from the
        // formatter also becomes an empty string.
        if (order.isVirtualProduct() && order.useExpirationTime != 0L) {
            val s = DateUtils.formatUnixTime(order.useExpirationTime, "yyyy-MM-dd HH:mm") ?: ""
            binding.virtualProductExpirationTime = s
        } else {
            binding.virtualProductExpirationTime = ""
        }
        // The pending-pay label is chosen first. The message check below runs after it and
        // overrides it, so a non-empty message always leaves operate null.
        if (isPendingPay()) {
            binding.operate = "立即支付"
        } else {
            binding.operate = null
        }

        if (hasMessage()) {
            binding.operate = null
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.clickV -> {
                // A tap on clickV does nothing unless the bound order is a virtual product.
                if (isVirtualCard()) {
                    openVirtualProductInfo()
                }
            }
            R.id.operateBtn -> {
                if (isPendingPay()) {
                    submitPay()
                }
            }
            R.id.lookupLogisticsBtn -> {
                openLogistics()
            }
        }
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        if (event is ProgressDataEvent) {
            // The event's uuid is passed in the message slot.
            bindTask(event.data, event.uuid)
        }
    }

    override fun onCreate(owner: PageHost) {
        // The root stays hidden until bindTask receives a task that has an order.
        binding.root.setVisible(false)
        setupPayController()
    }

    override fun onDestroy(owner: PageHost) {

    }
}
