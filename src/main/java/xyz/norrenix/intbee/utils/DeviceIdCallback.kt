package xyz.norrenix.intbee.utils

/**
 * DeviceIdLoader calls this on the main thread.
 */
interface DeviceIdCallback {
    /**
     * OAID的回调
     * @param oaId OAID，为空表示获取失败
     */
    fun onDeviceIdReceived(oaId: String)
}
