/*
 * Current grade snapshot with the level index, task and order counts, and an expiration time as a
 * Long, mapped from JSON by Gson.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserGradeInfo(
    @SerializedName("level_index") val levelIndex: Int,
    @SerializedName("task_num") val taskNum: Int,
    @SerializedName("order_num") val orderNum: Int,
    @SerializedName("expiration_time") val expirationTime: Long
) : Serializable
