/*
 * Maps one reward task entry from JSON through Gson, where missing keys keep the zero or empty
 * defaults.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RewardTaskResp(
    @SerializedName("task_id")
    val activityId: Long = 0L,
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("task_name")
    val activityName: String = "",
    @SerializedName("share_url")
    val targetUrl: String = "",
    @SerializedName("redpacket_end_time")
    val redpacketEndTime: Long = 0L
) : Serializable
