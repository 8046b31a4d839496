package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @description : 关注的人
 */
data class MyFollowedUser(
        @SerializedName("spreader_uuid")
    val spreaderUuid:String="",
        @SerializedName("action_desc")
    val actionDesc:String="",
        @SerializedName("icon")
    val icon:String="",
        @SerializedName("spreader_id")
    val spreaderId:Long=0,
        @SerializedName("alias")
    val alias:String=""
):Serializable
