/*
 * Describes one settlement line inside an invoice, read by Gson from snake_case keys, with the
 * numeric type code turned into a label by typeName.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

import xyz.norrenix.intbee.data.BaseEntity

class InvoiceMoneyDetail : BaseEntity() {

    /**
     * 结算单号
     */
    @SerializedName("order_no")
    var detailNo: String? = null

    /**
     * 产品名称
     */
    @SerializedName("product_name")
    var name: String? = null

    /**
     * 产品图片
     */
    @SerializedName("product_image")
    var image: String? = null

    /**
     * 类型：0 佣金，1 推广费，2 保证金。
     */
    @SerializedName("type")
    var type: Int = 0

    /**
     * Codes outside 0 to 2, e.g. 3, map to an empty string rather than failing.
     */
    val typeName: String
        get() = when (type) {
            0 -> "佣金"
            1 -> "推广费"
            2 -> "保证金"
            else -> ""
        }

    /**
     * 结算日期
     */
    @SerializedName("settle_date")
    var settleDate: Long = 0
    /**
     * 结算金额
     */
    @SerializedName("settle_money")
    var settleMoney = 0.0
}
