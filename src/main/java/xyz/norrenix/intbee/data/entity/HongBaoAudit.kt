/*
 * Audit record that Gson maps from snake_case keys, holding a type description, an integer status,
 * a draw amount and a creation time.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

data class HongBaoAudit(
    @SerializedName("activity_type_desc")
    val activityDesc: String = "",
    @SerializedName("audit_status")
    val auditStatus: Int = 0,
    @SerializedName("draw_amount")
    val drawAmount: Double = 0.0,
    @SerializedName("create_time")
    val createTime: Long = 0L
) {
}
