/*
 * Holds settled and unsettled amounts, mapped by Gson from settle_amount and un_settle_amount.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName

data class LingJiBillStatResp(
    @SerializedName("settle_amount") val settleAmount: Double = 0.0,
    @SerializedName("un_settle_amount") val unSettleAmount: Double = 0.0,
)
