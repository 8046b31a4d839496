package xyz.norrenix.intbee.common.im

import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnBase
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.repository.UserRepository

/**
 * The app's IM session over the OpenIM client: [login] fetches the user's IM token and logs in
 * with it, [logout] ends the session.
 */
class OpenImManager private constructor() {

    fun login(callback: OnBase<String>) {
        MainScope().launch {
            val imToken = try {
                UserRepository().getImToken()
            } catch (e: Exception) {
                callback.onError(NOT_AVAILABLE, e.message ?: "IM token failed")
                return@launch
            }
            OpenIMClient.getInstance().login(callback, imToken.uid, imToken.token)
        }
    }

    fun logout(callback: OnBase<String>) {
        OpenIMClient.getInstance().logout(callback)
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
