/*
 * Describes one feedback submission with its images and nested FeedbackReply list, read from JSON
 * by Gson and Serializable so the whole tree serializes together.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key replys maps to replies, and replyCount is read separately rather than derived from
 * replies.size.
 */
data class FeedbackContent(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("images")
    val images: List<String> = listOf(),
    @SerializedName("replys")
    val replies: List<FeedbackReply> = listOf(),
    @SerializedName("create_time")
    val createTime: Long = 0,
    @SerializedName("reply_count")
    val replyCount: Int = 0,
) : Serializable
