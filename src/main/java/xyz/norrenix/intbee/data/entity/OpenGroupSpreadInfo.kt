package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 推广信息
 */
data class OpenGroupSpreadInfo(
    /**
     * 平台名称
     */
    @SerializedName("platform_name")
    val platformName: String = "",
    /**
     * 链接
     */
    @SerializedName("link")
    val link: String = "",
    /**
     * 图片地址列表
     */
    @SerializedName("images")
    val images: List<String> = emptyList(),
    @SerializedName("open_group_msg")
    val openGroupMsg: String = "",
    /**
     * 内容图片地址列表
     */
    @SerializedName("content_images")
    val contentImages: List<String> = emptyList()
) : Serializable
