package xyz.norrenix.intbee.common.webview

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * H5 分享本地图片的数据
 *
 * @param type           分享类型
 * @param imageBase64    图片 base64 字符串
 * @param shareText      分享文字，为空时使用默认文字
 */
data class ShareLocalImageData(
    @SerializedName("type")
    val type: Int,
    @SerializedName("image_base64")
    val imageBase64: String = "",
    @SerializedName("share_text")
    @JvmField
    val shareText: String = "",
) {
    val shareTextOrDefault: String
        get() = if (shareText.isNullOrBlank()) "云雀" else shareText
}
