/*
 * Turns a Message into preview text by its contentType. Text is returned as is, images and videos
 * get fixed placeholders, custom JSON content gives its msg field, and any other type gives "".
 */
package xyz.norrenix.intbee.data.entity

import io.openim.android.sdk.models.Message
import xyz.norrenix.intbee.common.GsonProvider

private fun getCustomMsgContent(content: String): String {
    return GsonProvider.gson.fromJson(
        content,
        CustomMessage::class.java
    ).msg
}

fun Message.getMessageContent(): String {
    return when (contentType) {
        101-> content
        102 -> "[图片]"
        104 -> "[视频]"
        110 -> getCustomMsgContent(content)
        else -> ""
    }
}
