package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// 字段限制配置
data class FieldLimit(
    @SerializedName("link") val link: Boolean = true,
    @SerializedName("identification_imag") val homeImage: Boolean = false,
    @SerializedName("nickname") val nickname: Boolean = false,
) : Serializable
