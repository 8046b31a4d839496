/*
 * Ranking data for a level, mapped from JSON by Gson, with the same counting fields as a grade
 * history record but without a date.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserRankingInfo(
    @SerializedName("level_index") val levelIndex: Int,
    @SerializedName("task_num") val taskNum: Int = 0,
    @SerializedName("order_num") val orderNum: Int = 0,
    @SerializedName("ranking") val ranking: Int = 0,
    @SerializedName("exceed_rate") val exceedRate: Float = 0f,

    ) : Serializable
