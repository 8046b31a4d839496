/*
 * Answers questions about the device's network: it scans network interfaces for a non-loopback
 * IPv4 or IPv6 address, maps the telephony network type to a generation code, and asks
 * ConnectivityManager whether the active network is connected, mobile or Wi-Fi. The mobile and
 * Wi-Fi checks call isNetworkConnected first, so both report false unless the active network
 * counts as connected. From API 23 they read NetworkCapabilities of the active network, and below
 * that the older NetworkInfo.
 */
package xyz.norrenix.intbee.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration
import xyz.norrenix.intbee.common.IntLog

// 网络工具类。。。
class NetworkUtils {
    companion object {
        // 获取本机的 IPv6 地址（去掉区域后缀）
        val localIpAddress: String?
            get() = getLocalIpAddressByVersion(false)

        // 获取IP地址
        fun getLocalIpAddressByVersion(useIpv4: Boolean): String? {
            // Walks every interface and every address in order and returns on the first address of
            // the requested family.
            try {
                val interfaces: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
                while (interfaces.hasMoreElements()) {
                    val networkInterface: NetworkInterface = interfaces.nextElement()
                    val enumIpAddr: Enumeration<InetAddress> = networkInterface.getInetAddresses()
                    while (enumIpAddr.hasMoreElements()) {
                        val inetAddress: InetAddress = enumIpAddr.nextElement()

                        // Loopback addresses are never returned.
                        if (!inetAddress.isLoopbackAddress()) {

                            val result = inetAddress.getHostAddress()

                            val isIPv4 = inetAddress is Inet4Address

                            // Each non-loopback address visited is logged, including ones of the
                            // other family.
                            IntLog.infoLongTag("NetWorkChange", result)
                            if(useIpv4 && isIPv4) return result
                            if(!useIpv4 && !isIPv4) {
                                // A scoped IPv6 address such as fe80::1%wlan0 becomes fe80::1.
                                val delim: Int = result.indexOf('%') // drop ip6 zone suffix
                                return if (delim < 0) {
                                    result
                                } else {
                                    result.substring(0, delim)
                                }
                            }
                        }
                    }
                }
            } catch (ex: SocketException) {
                // Only SocketException is caught and logged; the method then returns null.
                Log.e("getLocalIpAddress", ex.toString())
            }
            // Null also means no non-loopback address of the requested family was found.
            return null
        }

        /**
         * Return codes of getNetworkGeneration; any network type not listed below maps to
         * NETWORK_UNKNOWN.
         */
        const val NETWORK_UNKNOWN = -1
        const val NETWORK_2G = 0
        const val NETWORK_3G = 1
        const val NETWORK_4G = 2
        const val NETWORK_5G = 3

        // 判断当前手机网络类型，2/3/4/5G
        fun getNetworkGeneration(context: Context): Int {
            var networkGeneration = NETWORK_UNKNOWN
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // Maps the current data network type reported by TelephonyManager; each branch assigns
            // one code, so a type matching none stays NETWORK_UNKNOWN.
            when (telephonyManager.networkType) {
                20 -> networkGeneration = NETWORK_5G        // NETWORK_TYPE_NR 5G
                TelephonyManager.NETWORK_TYPE_GPRS,         // 1 2G
                TelephonyManager.NETWORK_TYPE_EDGE,         // 2 2.75G
                TelephonyManager.NETWORK_TYPE_CDMA,         // 4 2G
                TelephonyManager.NETWORK_TYPE_1xRTT,        // 7 2G
                TelephonyManager.NETWORK_TYPE_IDEN -> networkGeneration =
                    NETWORK_2G // 11 iDen，本质上是2G

                TelephonyManager.NETWORK_TYPE_UMTS,         // 3 3G
                TelephonyManager.NETWORK_TYPE_EVDO_0,       // 5 3G
                TelephonyManager.NETWORK_TYPE_EVDO_A,       // 6 3G
                TelephonyManager.NETWORK_TYPE_HSDPA,        // 8 3G
                TelephonyManager.NETWORK_TYPE_HSUPA,        // 9 3G
                TelephonyManager.NETWORK_TYPE_HSPA,         // 10 3G
                TelephonyManager.NETWORK_TYPE_EVDO_B,       // 12 3G
                TelephonyManager.NETWORK_TYPE_EHRPD,        // 14 3G
                TelephonyManager.NETWORK_TYPE_HSPAP -> networkGeneration =
                    NETWORK_3G // 15 3G

                // LTE is the only type mapped to the 4G code.
                TelephonyManager.NETWORK_TYPE_LTE -> networkGeneration = NETWORK_4G // 13 4G
                else -> networkGeneration = NETWORK_UNKNOWN
            }
            return networkGeneration
        }

        // 移动网络是否可用
        fun isMobileNetworkAvailable(context: Context): Boolean {
            // A cellular network that isNetworkConnected rejects still yields false here.
            if (!isNetworkConnected(context)) {
                return false
            }

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Below API 23 the active network's legacy type must equal TYPE_MOBILE.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val networkInfo = connectivityManager.activeNetworkInfo
                return networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE
            }
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            // Either cellular or Ethernet transport yields true; a null network or missing
            // capabilities yields false.
            if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            ) {
                return true
            }
            return false
        }

        // 检查网络是否连接
        fun isNetworkConnected(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Below API 23 the answer is NetworkInfo.isConnected, and false when there is no
            // active network.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return connectivityManager.activeNetworkInfo?.isConnected ?: false
            }
            val network = connectivityManager.activeNetwork
            // From API 23 the network must carry NET_CAPABILITY_VALIDATED, so a link without
            // confirmed internet access counts as not connected.
            return connectivityManager.getNetworkCapabilities(network)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
        }

        // wifi是否可用
        fun isWifiConnected(context: Context): Boolean {
            if (!isNetworkConnected(context)) {
                return false
            }

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Below API 23 only the legacy TYPE_WIFI type counts.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val networkInfo = connectivityManager.activeNetworkInfo
                return networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI
            }
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            // TRANSPORT_WIFI_AWARE exists only from API 26, so API 23 to 25 check plain Wi-Fi
            // transport alone.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            }
            // From API 26, Wi-Fi or Wi-Fi Aware transport both count as Wi-Fi.
            if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) == true
            ) {
                return true
            }
            return false
        }
    }
}
