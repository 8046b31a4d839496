/*
 * Serializable row of a task's ranking list: a spreader's alias and icon, rank and comprehensive
 * score, each bound to a JSON key through Gson names.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShareRewardTaskRankEntity(
    @SerializedName("spreader_alias")
    val userName: String = "",

    @SerializedName("spreader_icon")
    val userIcon: String = "",

    @SerializedName("ranking")
    val ranking: Int = 0,

    @SerializedName("comprehensive")
    val comprehensive: Double = 0.0
) : Serializable
