/*
 * Runs a mobile-and-password login. login sets the UI state to loading, waits for a token from the
 * repository's callback-based login, marks the state completed, then emits the token once. An
 * ApiException from the callback is emitted once through loginEvent instead.
 */
package xyz.norrenix.intbee.ui.activity.login.v2.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.base.databinding.UiState
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.request.V3LoginOtherReq
import xyz.norrenix.intbee.data.response.TokenResp
import xyz.norrenix.intbee.databinding.livedata.SingleLiveEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.LoginRepository

class AccountLoginViewModel(context: Application) : BaseViewModel(context) {

    val toastMessage = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val tokenResult = SingleLiveEvent<TokenResp?>()
    val loginEvent = SingleLiveEvent<ApiException>()
    private val repository = LoginRepository()

    /**
     * Must run inside a coroutine. The state is set to completed before the token is emitted, and
     * a null token is still emitted.
     */
    suspend fun login(mobile: String, password: String) {
        try {
            _uiState.update(UiState.Loading)
            val resp = requestToken(mobile, password)
            _uiState.update(UiState.CompletedState)
            tokenResult.emit(resp)
        } catch (e: ApiException) {
            loginEvent.emit(e)
        }
    }

    private suspend fun requestToken(mobile: String, password: String): TokenResp? {
        // 通过协程同步化的方法, 发起请求token的操作
        return suspendCancellableCoroutine { cont ->
            // 发起登录请求
            val req = V3LoginOtherReq()
            req.mobile = mobile
            req.password = password

            // Only the first callback resumes the coroutine. onSuccess passes on the result's
            // data, or null when the result is null.
            repository.login(req, object : ResultCallback<Result<TokenResp>> {
                override fun onSuccess(result: Result<TokenResp>?) {
                    // 让协程恢复, 并附带返回值
                    cont.resume(result?.data)
                }

                // The exception is thrown at the point in login where requestToken is awaited, so
                // login's catch handles it.
                override fun onError(error: ApiException?) {
                    // 给协程附加异常, 让协程以抛异常的方式让处理来响应应生
                    cont.resumeWithException(error!!)
                }

            })
        }
    }

}
