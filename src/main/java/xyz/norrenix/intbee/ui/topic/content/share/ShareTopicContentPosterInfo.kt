/*
 * Serializable holder for share poster data; every field defaults to empty, so a no-argument
 * instance is valid.
 */
package xyz.norrenix.intbee.ui.topic.content.share

import java.io.Serializable

data class ShareTopicContentPosterInfo(
    val uerIcon: String = "",
    val userName: String = "",
    val content: String = "",
    val qrCodeUrl: String = "",
    val images: List<String> = listOf()
) : Serializable
