/*
 * Describes a blogger's post on a platform, with its link, code phrase, spread time and images,
 * mapped by Gson and Serializable.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlatformEvaluation(
    @SerializedName("platform_name")
    val platformServiceName: String = "", //平台名

    @SerializedName("link")
    val link: String = "",  //打开链接，网址

    @SerializedName("open_group_msg")
    val openGroupMsg: String = "",  //暗号

    @SerializedName("spread_time")
    val spreadTime: Long = 0,

    @SerializedName("blog_name")
    val bloggerName: String = "",

    @SerializedName("images")
    val images: List<String> = emptyList(),     //配图
): Serializable {
    /**
     * The first image serves as the cover, and an empty list yields an empty string instead of
     * throwing on images[0]; it is recomputed on each access.
     */
    val cover: String get() {
        return if (images.isEmpty()) "" else images[0]
    }
}
