/*
 * Builds the share dialog once, when the object is created, then forwards show calls and activity
 * results to it.
 */
package xyz.norrenix.intbee.ui.lingji.dialog

import android.app.Activity
import android.content.Intent
import xyz.norrenix.intbee.data.entity.LingJiTaskEntity
import xyz.norrenix.intbee.data.response.LingJiDescriptionResp
import xyz.norrenix.intbee.widget.ShareDialog as AppShareDialog

/** Shares a LingJi task (title, cover and first link) through the app's share dialog. */
class ShareDialog(activity: Activity, item: LingJiTaskEntity, desc: LingJiDescriptionResp) {
    private val dialog = AppShareDialog.Builder()
        .setMainTitle(desc.title)
        .setShareTitle(item.title)
        .setShareText(item.title)
        .setShareTargetUrl(item.links?.firstOrNull())
        .setShareImageUrl(item.cover)
        .createForActivity(activity)

    fun show() = dialog.show()

    /**
     * Passes the result on unchanged and returns whatever the app dialog returns.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        dialog.handleActivityResult(requestCode, resultCode, data)
}
