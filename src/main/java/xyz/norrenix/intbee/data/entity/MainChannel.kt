package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 首页频道实体
 *
 * 字段说明：
 * @property title 频道标题
 * @property titleColor 标题颜色
 * @property text 描述文案
 * @property textColor 描述文字颜色
 * @property textBgColor 文字背景色
 * @property targetUrl 跳转地址
 * @property images 图片 URL 列表
 */
data class MainChannel(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("title_color")
    val titleColor: String = "",
    @SerializedName("text")
    val text: String = "",
    @SerializedName("text_color")
    val textColor: String = "",
    @SerializedName("text_bg_color")
    val textBgColor: String = "",
    @SerializedName("target_url")
    val targetUrl: String = "",
    @SerializedName("images")
    val images: List<String> = emptyList()
) : Serializable {

    /**
     * 解析 text_bg_color 字符串为 Int
     */
    val textBgColorInt: Int
        get() = parseTextBgColor(textBgColor)

    /**
     * 解析 text_color 字符串为 Int
     */
    val textColorInt: Int
        get() = parseTextColor(textColor)

    /**
     * 解析 title_color 字符串为 Int
     */
    val titleColorInt: Int
        get() = parseTitleColor(titleColor)
}
