/*
 * Opens the settings page for this app's notifications, or the app details page on older systems.
 */
package xyz.norrenix.intbee.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/** Opens the system screen where the user switches this app's notifications on or off. */
object SettingsLauncher {

    @JvmStatic
    fun openNotificationSettings(context: Context) {
        // The per-app notification page exists from Android 8.0 (API 26); earlier versions get the
        // app details page.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }
        // A context that is not an Activity has no task to start into, so the page needs a new
        // task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun launch(context: Context) = openNotificationSettings(context)
}
