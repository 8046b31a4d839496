package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @description : 关注的榜单
 */
data class MyFollowedRank(
    @SerializedName("id")
    val id:Long=0,
    @SerializedName("account_type")
    val accountType:Int=0,
    @SerializedName("name")
    val name:String="",
    @SerializedName("image")
    val image:String="",
    @SerializedName("description")
    val description:String="",
    @SerializedName("join_user_num")
    val joinUserNum:Int=0,
    @SerializedName("home_page")
    val homePage:String?=null
):Serializable
