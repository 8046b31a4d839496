/*
 * One past grade record for a level date, with task and order counts, ranking and exceed rate,
 * mapped from snake_case JSON by Gson.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserGradeHistory(
    @SerializedName("level_date") val levelDate: String = "",
    @SerializedName("level_index") val levelIndex: Int,
    @SerializedName("task_num") val taskNum: Int,
    @SerializedName("order_num") val orderNum: Int,
    @SerializedName("ranking") val ranking: Int,
    @SerializedName("exceed_rate") val exceedRate: Float = 0f,
) : Serializable
