/*
 * Mutable card summary read by ShareCommandDialog, where a cardId of 0 means there is no card to
 * open.
 */
package xyz.norrenix.intbee.ui.common.dialog

class ShareCommandData {
    var cardId: Long = 0
    var title: String = ""
    var subtitle: String = ""
    var cover: String = ""
    var countText: String = ""

    var isLiked: Boolean = false
    var isCommented: Boolean = false
    var isShared: Boolean = false
}
