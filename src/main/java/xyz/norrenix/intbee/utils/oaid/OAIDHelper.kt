package xyz.norrenix.intbee.utils.oaid

import android.content.Context

/**
 * Reads the device's anonymous advertising id (OAID) through the vendor SDK. That SDK is not
 * available here, so no id is ever found and callers get null.
 */
object OAIDHelper {

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun getOAID(context: Context, timeoutMillis: Long): String? = null
}
