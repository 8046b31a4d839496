/*
 * Turns the callback-based password reset in UserRepository into a suspend call and reports its
 * progress through the inherited events LiveData. resetPassword sets Loading, then suspends in
 * awaitResetPasswordResult until ResetPwdCallback resumes the continuation. It then posts Success,
 * or, when the callback failed with an ApiException, an Error carrying that exception's code and
 * message.
 */
package xyz.norrenix.intbee.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.base.databinding.Result2
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.request.V3ResetPwdReq
import xyz.norrenix.intbee.databinding.livedata.SingleLiveEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.UserRepository

class UpdateLoginPwdViewModel: BaseViewModel() {

    val newPassword = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    val finishEvent = SingleLiveEvent<Any>()

    private val repository = UserRepository()

    /**
     * The call stays suspended until the repository invokes one of ResetPwdCallback's two methods,
     * because only that callback resumes the continuation.
     */
    private suspend fun awaitResetPasswordResult(req: V3ResetPwdReq) =
        suspendCancellableCoroutine<Unit> { cont ->
            repository.resetPassword(req, ResetPwdCallback(cont))
        }

    suspend fun resetPassword(req: V3ResetPwdReq) {
        try {
            // Assigning value directly rather than posting it means resetPassword must be called
            // on the main thread.
            events.value = Result2.Loading
            awaitResetPasswordResult(req)
            events.value = Result2.Success
            finishEvent.clearValue()
        } catch (e: ApiException) {
            // Only ApiException is caught, so any other exception thrown while awaiting reaches
            // the caller with events still at Loading.
            events.value = Result2.Error(e.code, e.message)
        }
    }

    private class ResetPwdCallback(
        private val cont: Continuation<Unit>
    ) : ResultCallback<Result<Any>> {
        override fun onError(error: ApiException?) {
            cont.resumeWith(kotlin.Result.failure(error!!))
        }

        override fun onSuccess(result: Result<Any>?) {
            cont.resumeWith(kotlin.Result.success(Unit))
        }
    }
}
