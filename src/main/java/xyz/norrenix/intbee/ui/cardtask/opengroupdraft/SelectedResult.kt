/*
 * Immutable result of a pick: url, optional cover url and a video flag.
 */
package xyz.norrenix.intbee.ui.cardtask.opengroupdraft

data class SelectedResult(
    val url: String? = null,
    val videoCoverUrl: String? = null,
    val isVideo: Boolean = false,
)
