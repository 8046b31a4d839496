/*
 * Holds the inputs for one invite poster page: type selects the layout, and qrCodeBitmap is
 * mutable so a bitmap built while binding stays cached on this object.
 */
package xyz.norrenix.intbee.ui.inviteregister

import android.graphics.Bitmap
import xyz.norrenix.intbee.data.entity.TaskRankEntity

class InvitePosterData(
    val type: Int = TYPE_POSTER,
    val cardId: Long = 0,
    val shareUrl: String = "",
    val shareText: String = "",
    val posterImage: String? = null,
    val taskEntity: TaskRankEntity? = null,
    var qrCodeBitmap: Bitmap? = null
) {
    companion object {
        const val TYPE_POSTER = 0
        const val TYPE_TASK = 1
    }
}
