package xyz.norrenix.intbee.common.userbehavior

import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.utils.NetworkUtils

/**
 * The kind of network the device is on now, as the user agent and behaviour reports name it:
 * "WIFI", "MOBILE", "OTHER" or "NONE". It is read at each call, so a change shows at once.
 */
class NetWorkChangeObservable private constructor() {

    fun getNetWorkTypeName(): String {
        val context = IntbeeApplication.instance
        return when {
            !NetworkUtils.isNetworkConnected(context) -> "NONE"
            NetworkUtils.isWifiConnected(context) -> "WIFI"
            NetworkUtils.isMobileNetworkAvailable(context) -> "MOBILE"
            else -> "OTHER"
        }
    }

    companion object {
        @JvmStatic
        val instance: NetWorkChangeObservable by lazy { NetWorkChangeObservable() }
    }
}
