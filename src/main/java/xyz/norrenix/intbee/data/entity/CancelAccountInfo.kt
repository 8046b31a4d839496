/*
 * Holds the account figures used to decide on account cancellation, read by Gson from snake_case
 * JSON keys and Serializable so it can be passed whole. The three private raw flags are read only
 * through the boolean methods below; the counts and amounts are public.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use,
 * leaving 0, 0.0 or false for absent keys.
 */
data class CancelAccountInfo(
    /**
     * 制造账号标记
     * 1：制造账号
     */
    @SerializedName(value = "manufacture_flag")
    private val manufactureFlag: Int = 0,
    /**
     * 进行中任务个数
     */
    @SerializedName(value = "progress_task_num")
    val progressTaskNum: Int = 0,
    /**
     * 待验收任务个数
     */
    @SerializedName(value = "acceptance_task_num")
    val pendingFinishTaskNum: Int = 0,
    /**
     * 待付款任务个数
     */
    @SerializedName(value = "wait_pay_task_num")
    val pendingPayTaskNum: Int = 0,
    /**
     * 发票数量
     */
    @SerializedName(value = "invoice_num")
    val invoiceNum: Int = 0,
    /**
     * 待入账佣金
     */
    @SerializedName(value = "wait_settle_task_amount")
    val waitSettleTaskAmount: Double = 0.0,
    /**
     * 待入账任务单数（待入账订单）
     */
    @SerializedName(value = "wait_settle_order_num")
    val waitSettleOrderNum: Int = 0,
    /**
     * 可提现金额
     */
    @SerializedName(value = "available_amount")
    val availableAmount: Double = 0.0,
    /**
     * 提现审核中的笔数
     */
    @SerializedName(value = "cash_num")
    val pendingCashNum: Int = 0,
    /**
     * 保证金状态标记
     * 1：保证金注销中
     */
    @SerializedName(value = "quit_deposit_flag")
    private val depositFlag: Int = 0,
    @SerializedName(value = "allow_logoff")
    private val allowLogoff: Boolean = false
) : Serializable {
    /**
     * Returns the allow_logoff value as is, without consulting any of the counts or amounts.
     */
    fun allowCancel() = allowLogoff
    /**
     * Only the exact value 1 gives true; 0 or any other code gives false.
     */
    fun isCppDepositing() = depositFlag == 1

    /**
     * 制造账号标记
     * 1：制造账号
     */
    fun isManufactureAccount() = manufactureFlag == 1
}
