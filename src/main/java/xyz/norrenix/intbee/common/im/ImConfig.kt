package xyz.norrenix.intbee.common.im

import io.openim.android.sdk.OpenIMClient

/** IM switch: on while the OpenIM client holds a logged-in session. */
object ImConfig {
    @JvmStatic
    fun isImEnabled(): Boolean = OpenIMClient.getInstance().loginUserID != null
}
