package xyz.norrenix.intbee.data.topic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 回复
 *
 */
class ReplyEntity(
    @SerializedName("user") val user: User? = null,
    @SerializedName("message") val message: String = "",
    @SerializedName("reply_time") val replyTime: Long = 0L
) : Serializable
