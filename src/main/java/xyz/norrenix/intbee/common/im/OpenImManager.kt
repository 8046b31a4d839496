package xyz.norrenix.intbee.common.im

import io.openim.android.sdk.listener.OnBase

/**
 * The app's IM session. The OpenIM SDK is not available here, so nothing connects: [login]
 * answers an error and [logout2] has no session to end.
 */
class OpenImManager private constructor() {

    fun login(callback: OnBase<String>) {
        callback.onError(NOT_AVAILABLE, "IM not available")
    }

    fun logout2(callback: OnBase<String>) {
        callback.onSuccess("")
    }

    companion object {
        const val NOT_AVAILABLE = -1

        @JvmStatic
        val instance: OpenImManager by lazy { OpenImManager() }

        @JvmStatic
        fun getLazyInstance(): OpenImManager = instance

        /** For callers that ignore the answer. */
        @JvmStatic
        val emptyCallback: OnBase<String> = object : OnBase<String> {
            override fun onError(code: Int, error: String) {}
            override fun onSuccess(data: String?) {}
        }
    }
}
