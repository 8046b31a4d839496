/*
 * Drives mobile-and-password login by turning UserRepository's callback-based loginOther into a
 * suspend call. login posts Loading to events, then suspends in requestLogin until LoginCallback
 * resumes it. On success it posts Success and then passes the token to loginResult. An
 * ApiException handed to onError is rethrown where requestLogin suspended and is delivered to
 * errorEvent instead. The shown methods take their input as parameters and never read mobile or
 * password.
 */
package xyz.norrenix.intbee.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.base.databinding.Result2
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.request.V3LoginOtherReq
import xyz.norrenix.intbee.data.response.TokenResp
import xyz.norrenix.intbee.databinding.livedata.SingleLiveEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.UserRepository

class AccountLoginViewModel : BaseViewModel() {

    val mobile = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val loginResult = SingleLiveEvent<TokenResp?>()
    val errorEvent = SingleLiveEvent<ApiException?>()

    private val repository = UserRepository()

    /**
     * Suspends until LoginCallback resumes cont; the token returned is whatever data the response
     * carried, which may be null.
     */
    private suspend fun requestLogin(phone: String, pwd: String): TokenResp? =
        suspendCancellableCoroutine { cont ->
            val req = V3LoginOtherReq().also {
                it.mobile = phone
                it.password = pwd
            }
            repository.loginOther(req, LoginCallback(cont))
        }

    suspend fun login(phone: String, pwd: String) {
        events.value = Result2.Loading
        try {
            val r = requestLogin(phone, pwd)
            events.value = Result2.Success
            loginResult.value = r
        } catch (e: ApiException) {
            errorEvent.value = e
        }
    }

    private class LoginCallback(
        private val cont: CancellableContinuation<TokenResp?>,
    ) : ResultCallback<Result<TokenResp>> {
        override fun onError(error: ApiException?) {
            cont.resumeWithException(error!!)
        }

        /**
         * A null response resumes with null, so loginResult can receive null even after a
         * successful call.
         */
        override fun onSuccess(result: Result<TokenResp>?) {
            cont.resume(result?.data)
        }
    }
}
