/*
 * Base invoice summary that InvoiceDetailEntity extends; Gson fills it from snake_case keys, and
 * statusName turns the status code into a label.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

import xyz.norrenix.intbee.data.BaseEntity

open class InvoiceSimplifyEntity : BaseEntity() {

    /**
     * 发票编号
     */
    @SerializedName("invoice_id")
    open var invoiceId: String? = null
    /**
     * 企业商家名称
     */
    @SerializedName("corporate_name")
    var corporateName: String? = null
    /**
     * 状态（0：已申请，1：已开票，2：已失效）
     */
    @SerializedName("invoice_status")
    var invoiceStatus: Int = 2

    /**
     * invoiceStatus starts at 2, so a response without invoice_status shows as 已失效; unknown codes
     * give an empty string.
     */
    val statusName: String
        get() = when (invoiceStatus) {
            0 -> "已申请"
            1 -> "已开票"
            2 -> "已失效"
            else -> ""
        }

    /**
     * 发票金额
     */
    @SerializedName("invoice_money")
    var invoiceMoney = 0.0
    /**
     * 开票时间
     */
    @SerializedName("create_time")
    var createTime: Long = 0
}
