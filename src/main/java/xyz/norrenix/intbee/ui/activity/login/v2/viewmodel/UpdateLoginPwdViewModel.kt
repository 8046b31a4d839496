/*
 * Resets the login password as a suspending call and reports progress through the base view
 * model's UI state. It sets Loading, suspends in requestReset until the repository's callback
 * resumes it, then sets CompletedState and clears resultEvent. An ApiException passed to the
 * callback is rethrown at the suspension point and becomes an Error state carrying the exception's
 * code and message.
 */
package xyz.norrenix.intbee.ui.activity.login.v2.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import xyz.norrenix.intbee.databinding.livedata.SingleLiveEvent
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.base.databinding.UiState
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.request.V3ResetPwdReq
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.LoginRepository
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class UpdateLoginPwdViewModel(context: Application) : BaseViewModel(context) {
    private val successMsg = MutableLiveData<String>()
    private val errorMsg = MutableLiveData<String>()
    private val resultEvent = SingleLiveEvent<Any>()
    private val repository = LoginRepository()

    fun getSuccessMsg(): MutableLiveData<String> = errorMsg
    fun getErrorMsg(): MutableLiveData<String> = successMsg
    fun getResultEvent() = resultEvent

    /**
     * Must run inside a coroutine. Only ApiException is caught, so any other exception propagates
     * to the caller and the state stays at Loading.
     */
    suspend fun resetPassword(req: V3ResetPwdReq) {
        try {
            getUiState().setValue(UiState.Loading)
            requestReset(req)
            getUiState().setValue(UiState.CompletedState)
            resultEvent.clearValue()
        } catch (e: ApiException) {
            getUiState().setValue(UiState.Error(e.getCode(), e.message))
        }
    }

    // Bridges the callback-based repository call into a suspending one
    private suspend fun requestReset(req: V3ResetPwdReq): Unit? = suspendCancellableCoroutine { cont ->
        repository.resetPwd(req, ResetCallback(cont))
    }

    /**
     * Resumes the continuation once per callback. Success resumes with Unit whatever the result
     * holds, and error resumes with the exception so it surfaces in resetPassword's catch.
     */
    private class ResetCallback(private val cont: CancellableContinuation<Unit>) :
        ResultCallback<Result<Any>> {
        override fun onSuccess(result: Result<Any>?) {
            cont.resume(Unit)
        }

        override fun onError(e: ApiException?) {
            cont.resumeWithException(e!!)
        }
    }


}
