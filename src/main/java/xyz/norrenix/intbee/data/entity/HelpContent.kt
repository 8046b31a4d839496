/*
 * Serializable help article that Gson fills from snake_case keys, with a view count and counts of
 * useful and unuseful votes, each defaulting to zero.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HelpContent(
    @SerializedName("id")
    val id:String = "",
    @SerializedName("title")
    val title:String = "",
    @SerializedName("content")
    val content:String = "",
    @SerializedName("view_num")
    val viewNum:Int = 0,
    @SerializedName("useful_num")
    val usefulNum:Int = 0,
    @SerializedName("unuseful_num")
    val unusefulNum:Int = 0
):Serializable
