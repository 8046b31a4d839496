package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

/**
 * 积分任务实体类.
 */
data class IntegralTask(@SerializedName("id") val id: Long = 0,
                   @SerializedName("title") val title: String = "",
                   @SerializedName("description") val description: String = "",
                   @SerializedName("complete_times") val completeTimes: Int = 0,
                   @SerializedName("times") val times: Int = 0,
                   @SerializedName("integral_value") val integralValue: Int = 0)
