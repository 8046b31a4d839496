package xyz.norrenix.intbee.ui.tabfind.taobaoke.dialog

import android.app.Activity
import android.content.Intent
import xyz.norrenix.intbee.data.entity.taobaoke.TaoBaoKeBaseEntity
import xyz.norrenix.intbee.widget.ShareDialog as AppShareDialog

/**
 * Shares a TaoBaoKe product (title, cover and spread link) through the app's share dialog. The
 * short link with the user's relation is shared; the default link stands in while it is blank.
 */
class ShareDialog(activity: Activity, item: TaoBaoKeBaseEntity, defaultLink: String, customLink: String) {
    private val dialog = AppShareDialog.Builder()
        .setShareTitle(item.title)
        .setShareText(item.title)
        .setShareTargetUrl(customLink.ifBlank { defaultLink })
        .setShareImageUrl(item.cover)
        .createForActivity(activity)

    fun show() = dialog.show()

    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) =
        dialog.handleActivityResult(requestCode, resultCode, data)
}
