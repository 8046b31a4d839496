/*
 * Holds one scrolling entry: a name, an image source and optional text.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.widget

data class DanMuInfo(
    val name: String,
    val image: String,
    val text: String? = null
)
