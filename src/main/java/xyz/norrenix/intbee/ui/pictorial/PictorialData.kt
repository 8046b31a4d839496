/*
 * Serializable holder of image strings, title, price and share URL, read as an intent extra.
 */
package xyz.norrenix.intbee.ui.pictorial

import java.io.Serializable

data class PictorialData(
    var images: List<String> = listOf(),
    val title: String = "",
    val price: Double = 0.0,
    val shareUrl: String = ""
): Serializable
