/*
 * Handles the verification-code side of login: sending a code, checking one, logging in with one,
 * and binding a third-party account. Each suspend entry point wraps a callback-based
 * UserRepository call in suspendCancellableCoroutine. A small callback class then either resumes
 * with the response data or rethrows the ApiException, so the caller's catch can turn it into
 * Result2.Error on events. The two non-suspend send methods react inside anonymous callbacks
 * instead. They signal through sendSuccessEvent and sendFailEvent and call saveGeeTestLastTime
 * only on success.
 */
package xyz.norrenix.intbee.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.base.databinding.Result2
import xyz.norrenix.intbee.common.AppStore
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.request.V3CheckVerifyCodeReq
import xyz.norrenix.intbee.data.request.V3LoginReq
import xyz.norrenix.intbee.data.request.V3SendVerifyCodeReq
import xyz.norrenix.intbee.data.request.V3ThirdBindReq
import xyz.norrenix.intbee.data.response.TokenResp
import xyz.norrenix.intbee.databinding.livedata.SingleLiveEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.UserRepository

class CheckVerifyCodeViewModel : BaseViewModel() {

    private val repository = UserRepository()

    /**
     * This class only calls clearValue on this event and on the other Any? events; it never sets a
     * payload.
     */
    val sendSuccessEvent = SingleLiveEvent<Any?>()
    val sendFailEvent = SingleLiveEvent<Any?>()
    val mobile = MutableLiveData<String?>()
    val loginResult = SingleLiveEvent<TokenResp?>()
    val thirdBindResult = SingleLiveEvent<TokenResp?>()
    val checkSuccessEvent = SingleLiveEvent<Any?>()

    /**
     * Completes with Unit when the code is accepted. The flag is always "pwd", whatever flow calls
     * it.
     */
    private suspend fun checkVerifyCode(phone: String, code: String) =
        suspendCancellableCoroutine<Unit> { cont ->
            val req = V3CheckVerifyCodeReq().also {
                it.mobile = phone
                it.verifyCode = code
                it.flag = "pwd"
            }
            repository.checkVerifyCode(req, CheckCodeCallback(cont))
        }

    private suspend fun loginWithCode(phone: String, code: String): TokenResp? =
        suspendCancellableCoroutine { cont ->
            val req = V3LoginReq().also {
                it.mobile = phone
                it.verifyCode = code
            }
            repository.login(req, LoginWithCodeCallback(cont))
        }

    /**
     * The fixed "101" argument goes unchanged to bindThirdParty, and phone is passed separately
     * rather than inside req.
     */
    private suspend fun requestThirdBind(phone: String, req: V3ThirdBindReq): TokenResp? =
        suspendCancellableCoroutine { cont ->
            repository.bindThirdParty(phone, "101", req, ThirdBindCallback(cont))
        }

    /**
     * Unlike AccountLoginViewModel.login, no Loading is posted first. On success events gets
     * Success before checkSuccessEvent is signalled, and a rejected code becomes Result2.Error
     * carrying the exception's code and message.
     */
    suspend fun verifyCode(phone: String, code: String) {
        try {
            checkVerifyCode(phone, code)
            events.value = Result2.Success
            checkSuccessEvent.clearValue()
        } catch (e: ApiException) {
            events.value = Result2.Error(e.code, e.message)
        }
    }

    /**
     * Uses the caller-supplied challenge and validate. On success it does not post Success to
     * events and only signals sendSuccessEvent; on failure it signals sendFailEvent and also posts
     * an Error.
     */
    fun sendCode(mobileNum: String, challenge: String, validate: String, type: String) {
        val req = V3SendVerifyCodeReq().also {
            it.flag = type
            it.challenge = challenge
            it.validate = validate
            it.mobile = mobileNum
        }
        repository.sendVerifyCode(req, object : ResultCallback<Result<String?>> {
            override fun onError(error: ApiException?) {
                sendFailEvent.clearValue()
                events.setValue(Result2.Error(error!!.code, error.message))
            }

            override fun onSuccess(result: Result<String?>?) {
                AppStore.instance.saveGeeTestLastTime()
                sendSuccessEvent.clearValue()
            }
        })
    }

    /**
     * Takes challenge and validate from the arguments stored in AppStore, putting validate into
     * localValidate rather than validate. On success it also posts Success to events.
     */
    fun sendCodeByGeeTest(mobileNum: String, type: String) {
        val args = AppStore.instance.geeTestArgs
        // Without stored arguments no request is made and events gets an Error with code -1;
        // sendFailEvent is not signalled on this path.
        if (args == null) {
            events.setValue(Result2.Error(-1, "参数缺失，请退出重试！"))
            return
        }
        val req = V3SendVerifyCodeReq().also {
            it.flag = type
            it.challenge = args.challenge
            it.localValidate = args.validate
            it.mobile = mobileNum
        }
        repository.sendVerifyCode(req, object : ResultCallback<Result<String?>> {
            override fun onError(error: ApiException?) {
                sendFailEvent.clearValue()
                events.setValue(Result2.Error(error!!.code, error.message))
            }

            override fun onSuccess(result: Result<String?>?) {
                events.value = Result2.Success
                AppStore.instance.saveGeeTestLastTime()
                sendSuccessEvent.clearValue()
            }
        })
    }

    /**
     * Example: a wrong code makes the repository call onError. LoginWithCodeCallback rethrows the
     * exception at loginWithCode, the catch posts Result2.Error(e.code, e.message), and
     * loginResult is left untouched.
     */
    suspend fun verifyAndLogin(phone: String, code: String) {
        try {
            val r = loginWithCode(phone, code)
            events.value = Result2.Success
            loginResult.value = r
        } catch (e: ApiException) {
            events.value = Result2.Error(e.code, e.message)
        }
    }

    /**
     * Follows the same pattern as verifyAndLogin, but the token goes to thirdBindResult.
     */
    suspend fun bindThird(phone: String, req: V3ThirdBindReq) {
        try {
            val r = requestThirdBind(phone, req)
            events.value = Result2.Success
            thirdBindResult.value = r
        } catch (e: ApiException) {
            events.value = Result2.Error(e.code, e.message)
        }
    }

    /**
     * Ignores the response body, so only success or failure reaches verifyCode.
     */
    private class CheckCodeCallback(
        private val cont: CancellableContinuation<Unit>,
    ) : ResultCallback<Result<Any?>> {
        override fun onError(error: ApiException?) {
            cont.resumeWithException(error!!)
        }

        override fun onSuccess(result: Result<Any?>?) {
            cont.resume(Unit)
        }
    }

    private class LoginWithCodeCallback(
        private val cont: CancellableContinuation<TokenResp?>,
    ) : ResultCallback<Result<TokenResp>> {
        override fun onError(error: ApiException?) {
            cont.resumeWithException(error!!)
        }

        /**
         * A null response resumes with null, so loginResult can receive null on success.
         */
        override fun onSuccess(result: Result<TokenResp>?) {
            cont.resume(result?.data)
        }
    }

    private class ThirdBindCallback(
        private val cont: CancellableContinuation<TokenResp?>,
    ) : ResultCallback<Result<TokenResp>> {
        override fun onError(error: ApiException?) {
            cont.resumeWithException(error!!)
        }

        override fun onSuccess(result: Result<TokenResp>?) {
            cont.resume(result?.data)
        }
    }
}
