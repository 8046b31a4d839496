/*
 * Takes payment for a deposit order through one reusable pay dialog. showPayDialog records the
 * order id and shows the dialog. The dialog's pay-type choice goes either to the balance path,
 * which asks for the pay password first, or to the Alipay path. Both paths run inside the
 * activity's launchCatching block. On success they post a PaySuccessEvent on the application event
 * bus and then call onSuccess, and thrown errors go to onError. payingOrderId is read when the
 * user picks a type, so the payment targets the order from the latest showPayDialog call.
 */
package xyz.norrenix.intbee.ui.cardtask.cppdeposit

import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.common.AliPayHelper
import xyz.norrenix.intbee.data.entity.PayInfoReq
import xyz.norrenix.intbee.event.PaySuccessEvent
import xyz.norrenix.intbee.repository.PayRepository
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.dialog.PayDialog

class CppDepositPayer(
    private val activity: BasicActivity<*>
) {
    private val payPwdController = InputPayPwdController(activity)
    private var dialog: PayDialog? = null
    /**
     * Stays 0 until showPayDialog first runs.
     */
    private var payingOrderId = 0L
    private val repository = PayRepository()

    var onError: ((Throwable) -> Unit)? = null
    var onSuccess: (() -> Unit)? = null

    private fun startAlipayPay(orderId: Long) {
        activity.launchCatching(onError = { onError?.invoke(it) }) {
            val r = repository.queryPayOrder(orderId, "alipay_app")
            val orderInfo = r?.orderInfo
            // A null or blank order string ends the coroutine quietly, and neither onSuccess nor
            // onError fires.
            if (orderInfo.isNullOrBlank()) return@launchCatching
            val result = AliPayHelper.pay(activity, orderInfo)
            // The memo is shown whether the payment succeeded or not.
            activity.showToast(result.memo)
            if (result.isSuccess()) {
                postPaySuccessEvent()
                onSuccess?.invoke()
            } else {
                onError?.invoke(Throwable(result.memo))
            }
        }
    }

    private fun startBalancePay(orderId: Long) {
        payPwdController.ensurePayPwd { password ->
            activity.launchCatching(onError = { onError?.invoke(it) }) {
                // Success here means only that the call returned without throwing, because the
                // response is not inspected.
                repository.queryPayOrder(
                    orderId,
                    "yue",
                    PayInfoReq(password)
                )
                postPaySuccessEvent()
                onSuccess?.invoke()
            }
        }
    }

    private fun postPaySuccessEvent() {
        IntbeeApplication.instance.eventBus.post(PaySuccessEvent())
    }

    fun showPayDialog(orderId: Long, amount: Double) {
        // The dialog is built once and reused. The order and the amount are refreshed on later calls.
        payingOrderId = orderId
        if (dialog == null) {
            dialog = PayDialog(activity).also {
                // Pay types other than the two below do nothing.
                it.onPayTypeSelected = { payType ->
                    // "yue" pays from the account balance after asking for the pay password
                    when (payType) {
                        "yue" -> startBalancePay(payingOrderId)
                        "alipay_app" -> startAlipayPay(payingOrderId)
                    }
                }
            }
        }
        dialog?.run {
            setAmount(amount)
            show()
        }
    }
}
