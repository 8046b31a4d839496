package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @description : 关注的话题
 */
data class MyFollowedTopic(
    @SerializedName("image")
    val image:String="",
    @SerializedName("name")
    val name:String="",
    @SerializedName("description")
    val description:String="",
    @SerializedName("id")
    val id:Long=0,
    @SerializedName("type")
    val type:Int=0
):Serializable
