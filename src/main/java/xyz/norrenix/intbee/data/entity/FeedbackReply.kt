/*
 * Represents one reply inside FeedbackContent.replies, so it must stay Serializable for the parent
 * to serialize.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key url is exposed as replyLinkUrl, defaulting to an empty string.
 */
data class FeedbackReply(
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("create_time")
    val createTime: Long = 0L,
    @SerializedName("images")
    val images: List<String> = listOf(),
    @SerializedName("url")
    val replyLinkUrl: String = "",
) : Serializable
