package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

/**
 * 待完成积分任务的数量
 */
data class PendingCompleteIntegralTaskCount(
    /**
     * 待完成任务的数量
     */
    @SerializedName("wait_complete_num")
    val waitCompleteNum: Int
)
