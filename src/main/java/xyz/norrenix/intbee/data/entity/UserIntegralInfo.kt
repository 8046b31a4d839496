package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//用户积分信息
data class UserIntegralInfo(
    @SerializedName("available_integral")
    val available: Int = 0,
    @SerializedName("expiration_integral_detail")
    val expirationDesc: String = ""
): Serializable
