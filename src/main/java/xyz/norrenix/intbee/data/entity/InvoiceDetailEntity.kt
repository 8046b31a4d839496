/*
 * Holds one invoice in full: the summary fields inherited from InvoiceSimplifyEntity, plus fee
 * source, invoice kind, tax and bank details, recipient contacts and settlement lines. Gson fills
 * the fields from snake_case keys. The two private codes can only be read through their label
 * properties.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

/**
 * 当前类注释：开票详情.
 */
class InvoiceDetailEntity : InvoiceSimplifyEntity() {

    /**
     * 开票来源（0：云雀客服务费，1：商家平台使用费）
     */
    @SerializedName("fee_type")
    private var feeType: Int = 0

    /**
     * This is the only outside view of the private feeType; any code besides 0 and 1, e.g. 5,
     * gives an empty string.
     */
    val feeTypeName: String
        get() = when (feeType) {
            0 -> "云雀客服务费"
            1 -> "商家平台使用费"
            else -> ""
        }

    /**
     * 发票类型（0：增值税普通发票，1：增值税专用发票）
     */
    @SerializedName("invoice_type")
    private var invoiceType: Int = 0

    /**
     * Label for the private invoiceType, mapped the same way as feeTypeName.
     */
    val invoiceTypeName: String
        get() = when (invoiceType) {
            0 -> "增值税普通发票"
            1 -> "增值税专用发票"
            else -> ""
        }

    /**
     * 发票抬头
     */
    @SerializedName("invoice_title")
    var invoiceTitle: String? = null

    /**
     * 纳税人识别号
     */
    @SerializedName("taxpayer_regist_num")
    var taxpayerRegistNum: String? = null

    /**
     * 注册地址
     */
    @SerializedName("address")
    var address: String? = null

    /**
     * 注册电话
     */
    @SerializedName("mobile")
    var mobile: String? = null

    /**
     * 开户银行
     */
    @SerializedName("bank")
    var bank: String? = null

    /**
     * 银行账户
     */
    @SerializedName("bank_account")
    var bankAccount: String? = null

    /**
     * 收票人邮箱
     */
    @SerializedName("receipt_mailbox")
    var receiptMailbox: String? = null

    /**
     * 收票人姓名
     */
    @SerializedName("receipt_name")
    var receiptName: String? = null

    /**
     * 收票人手机
     */
    @SerializedName("receipt_mobile")
    var receiptMobile: String? = null

    /**
     * 收票人地址
     */
    @SerializedName("receipt_address")
    var receiptAddress: String? = null


    /**
     * Stays null when the response has no invoice_order key, so callers must check for null.
     */
    @SerializedName("invoice_order")
    var moneyDetails: List<InvoiceMoneyDetail>? = null
}
