/*
 * Gson-mapped IM token record holding a user id, a token string and an expiry time, each
 * defaulting to empty or zero.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IMToken(
    @SerializedName("user_id")
    val uid: String = "",
    @SerializedName("token")
    val token: String = "",
    @SerializedName("expired_time")
    val expiredTime: Long = 0,
):Serializable
