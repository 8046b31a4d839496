/*
 * Gson-mapped ranking entry that pairs a user's uuid, alias and icon with an integer rank value.
 */
package xyz.norrenix.intbee.data.topic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RankingUser(
    @SerializedName("uuid") val uuid: String = "",
    @SerializedName("alias") val alias: String = "",
    @SerializedName("icon") val icon: String = "",
    @SerializedName("rank_value") val rankValue: Int = 0
) : Serializable
