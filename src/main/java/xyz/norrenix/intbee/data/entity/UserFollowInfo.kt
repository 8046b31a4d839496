/*
 * Gson-mapped follow and fan counts; both fields are required constructor parameters without
 * defaults.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserFollowInfo(
    //关注数
    @SerializedName("follow_count")
    val followCount: Int,
    //粉丝数量
    @SerializedName("fans_count")
    val fansCount: Int
) : Serializable
