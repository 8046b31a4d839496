/*
 * Checks whether a package is installed and starts the launch activity of QQ_PACKAGE, falling back
 * to a centred toast.
 */
package xyz.norrenix.intbee.utils

import android.content.Context
import android.content.pm.PackageManager
import android.view.Gravity
import android.widget.Toast

object AppInstallUtils {

    const val YOUDAO_PACKAGE = "com.youdao.note"
    const val EVERNOTE_PACKAGE = "com.evernote"
    const val YIXIN_PACKAGE = "im.yixin"
    const val QQ_PACKAGE = "com.tencent.mobileqq"
    const val DOUYIN_PACKAGE = "com.ss.android.ugc.aweme"

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        val packageManager: PackageManager = context.packageManager
        return try {
            // The call throws for a package that is not installed, so reaching the next line means
            // it exists; the returned installer name is ignored.
            packageManager.getInstallerPackageName(packageName)
            true
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun launchQq(context: Context) {
        // Any exception from resolving or starting the launch intent ends in the toast below,
        // shown through the application context.
        try {
            val intent = context.packageManager.getLaunchIntentForPackage(QQ_PACKAGE)
            context.startActivity(intent)
        } catch (e: Exception) {
            val toast = Toast.makeText(context.applicationContext, "未安装应用!", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

}
