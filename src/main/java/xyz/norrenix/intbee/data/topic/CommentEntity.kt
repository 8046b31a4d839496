package xyz.norrenix.intbee.data.topic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 评论
 */
class CommentEntity(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("create_time")
    val createTime: Long = 0,
    @SerializedName("user")
    val commentUser: CommentUser? = null,
    @SerializedName("reply")
    var replies: List<ReplyEntity> = listOf()
) : Serializable {
}
