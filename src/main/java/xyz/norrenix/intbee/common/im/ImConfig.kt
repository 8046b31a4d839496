package xyz.norrenix.intbee.common.im

/** IM switch: off, as no IM SDK is available to connect. */
object ImConfig {
    @JvmStatic
    fun isImEnabled(): Boolean = false
}
