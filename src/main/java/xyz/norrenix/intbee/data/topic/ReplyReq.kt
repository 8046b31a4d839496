/*
 * Request body that posts a reply message to the comment named by commentId.
 */
package xyz.norrenix.intbee.data.topic

import com.google.gson.annotations.SerializedName

class ReplyReq(
    @SerializedName("message") val message: String,
    @SerializedName("comment_id") val commentId: String
)
