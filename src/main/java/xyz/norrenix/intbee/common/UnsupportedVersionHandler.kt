/*
 * Claims every action. When UpdateChecker reports the app is not up to date, it shows a centered
 * toast asking the user to update.
 */
package xyz.norrenix.intbee.common

import android.content.Context
import android.view.Gravity
import android.widget.Toast

class UnsupportedVersionHandler : ActionHandler {
    override fun handle(context: Context, params: NavigationParams): Boolean {
        if (!UpdateChecker.isUpToDate(context)) {
            Toast.makeText(context.applicationContext, "当前版本不支持该操作，请更新到最新版本", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        }
        return true
    }
}
