/*
 * One report row parsed by Gson, with both profit fields divided by 100 on read and a derived
 * payment percentage.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

class LingJiIncomeEntity {
    @SerializedName("report_date")
    var reportDate: Long = 0
        /**
         * Private setters block assignment from other Kotlin code, while Gson still writes the
         * backing fields.
         */
        private set
    /**
     * 点击量(PV)
     */
    @SerializedName("pv")
    var pv: Int = 0
        private set
    /**
     * 总访问量
     */
    @SerializedName("total_count")
    var totalCount: Int = 0
    /**
     * 支付数
     */
    @SerializedName("payment_count")
    var paymentCount: Int = 0
        private set
    /**
     * 结算状态
     */
    @SerializedName("settle_status")
    var settleStatus: Int = 0
    /**
     * 预计广告收益
     */
    @SerializedName("spread_profit")
    var spreadProfit: Double = 0.toDouble()
        get() = field / 100
        private set
    /**
     * 预计充值分成
     */
    @SerializedName("real_spread")
    var realSpread: Double = 0.toDouble()
        get() = field / 100
        private set

    /**
     * Truncated percentage: paymentCount 3 over totalCount 8 gives 37; the zero check stops 3/0
     * becoming Infinity, which toInt turns into Int.MAX_VALUE.
     */
    val paymentCountScale: Int
        get() {
            if (totalCount == 0) return 0
            return (paymentCount.toFloat() / totalCount.toFloat() * 100.0f).toInt()
        }
}
