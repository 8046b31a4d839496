/*
 * Request body that posts a comment message against a content id.
 */
package xyz.norrenix.intbee.data.topic

import com.google.gson.annotations.SerializedName

class CommentReq(
    @SerializedName("message")
    val message: String,
    @SerializedName("content_id")
    val contentId: String
) {
}
