package xyz.norrenix.intbee.network

import android.content.pm.ApplicationInfo
import xyz.norrenix.intbee.IntbeeApplication

/**
 * Stands in for the build's BuildConfig: DEBUG is true when the installed app is debuggable.
 */
object AppBuildConfig {
  val DEBUG: Boolean
    get() = (IntbeeApplication.getInstance().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
