/*
 * Date range that can be sent as a Gson body or, through queryMap, as start and end query
 * parameters.
 */
package xyz.norrenix.intbee.data.request

import com.google.gson.annotations.SerializedName

data class LingJiIncomeDetailReq(
        @SerializedName("start") val startDate: String,
        @SerializedName("end") val endDate: String
) {
    val queryMap: Map<String, String>
        get() = mapOf("start" to startDate, "end" to endDate)
}
