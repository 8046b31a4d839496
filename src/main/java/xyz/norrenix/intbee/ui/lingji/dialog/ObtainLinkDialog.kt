package xyz.norrenix.intbee.ui.lingji.dialog

import android.content.Context
import xyz.norrenix.intbee.common.DialogHelper

/** Tells a user without an exclusive link that the income details need one first. */
class ObtainLinkDialog(context: Context) {
    private val dialog = DialogHelper.showCenteredOkDialog(context, "请先获取专属链接，获取后即可查看收入明细", null)

    fun show() = dialog.show()
}
