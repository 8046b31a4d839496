package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @description : 我关注的
 */
data class MyFollowed(
    @SerializedName("follow_type")
    val followType:Int=0,
    @SerializedName("spreader")
    val spreader:MyFollowedUser?=null,
    @SerializedName("topic")
    val topic:MyFollowedTopic?=null,
    @SerializedName("hotlist_account")
    val rank:MyFollowedRank?=null
):Serializable
