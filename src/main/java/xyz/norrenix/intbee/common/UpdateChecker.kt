/*
 * Reports whether the installed version code is older than the cached server version info, and
 * when it is, opens the update reminder screen.
 */
package xyz.norrenix.intbee.common

import android.content.Context
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.ui.common.activity.RemindUpdateAppActivity
import xyz.norrenix.intbee.util.startActivityWithExtras
import xyz.norrenix.intbee.utils.AgentUtils

class UpdateChecker {

    companion object {

        fun isUpToDate(context: Context): Boolean {
            // Without cached version info the app counts as current. Equal codes also pass: 12
            // installed against 12 cached is up to date.
            val resp = AppCache.getInstance().versionInfo ?: return true
            val versionCode = AgentUtils.getPackageInfo2(context).versionCode

            return versionCode >= resp.versionCode
        }

        /**
         * Returns true only when it has launched the reminder screen.
         */
        fun remindIfOutdated(context: Context): Boolean {
            return if (isUpToDate(context)) {
                false
            } else {
                context.startActivityWithExtras(RemindUpdateAppActivity::class.java)
                return true
            }
        }
    }
}
