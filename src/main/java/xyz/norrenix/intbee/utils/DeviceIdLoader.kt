/*
 * Looks up the device OAID on an IO thread and reports it through DeviceIdCallback, passing an
 * empty string when nothing was obtained.
 */
package xyz.norrenix.intbee.utils

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xyz.norrenix.intbee.utils.oaid.OAIDHelper

/*
    获取设备编号数据
 */
class DeviceIdLoader {
    /*
        当前设备的标识：
     */
    companion object {

        const val DEVICE_ID = "DeviceId"

        /**
         * 请求获取OAID
         * @param context
         * @param listener
         */
        fun requestDeviceId(
            context: Context,
            listener: DeviceIdCallback
        ) {
            // MainScope runs on the main dispatcher, so the listener is called on the main thread
            // once the IO block returns.
            MainScope().launch {
                var oaId = ""
                try {
                    withContext(Dispatchers.IO) {
                        // Up to three attempts: the value passed grows 3000, 6000, 9000, and the
                        // first non-null result stops the loop.
                        for (i in 1..3) {
                            /// 三次机会获得我们的 OAID
                            val id = OAIDHelper.getOAID(context, 3000L * i)
                            if(id != null) {
                                oaId = id
                                break
                            }
                        }
                    }
                    listener.onDeviceIdReceived(oaId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception, including one from OAIDHelper or the listener, is reported as
                    // the empty string.
                    listener.onDeviceIdReceived("")
                }
            }
        }
    }
}
