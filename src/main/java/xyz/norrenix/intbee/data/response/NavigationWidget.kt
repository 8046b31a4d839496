/*
 * Describes one custom navigation label decoded by Gson; it is Serializable, and content and image
 * stay mutable after decoding.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NavigationWidget(
    @SerializedName("type") val type: String = "", //自定义标签类型，image、text
    @SerializedName("content") var content: String = "", //type类型为text情况下，content为文本内容
    @SerializedName("image") var image: String = "", //type类型为image情况下，时image参数对应的值才是该图片的地址
) : Serializable
