/*
 * Counts tasks by state from JSON, each count zero when its key is absent.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName

data class TaskNumStatisticsResp(
    @SerializedName("wait_complate_num")
    val waitCompleteNum: Int = 0,
    @SerializedName("spread_num")
    val spreadNum: Int = 0,
    @SerializedName("wait_audit_num")
    val waitAuditNum: Int = 0,
    @SerializedName("close_num")
    val closeNum: Int = 0
)
