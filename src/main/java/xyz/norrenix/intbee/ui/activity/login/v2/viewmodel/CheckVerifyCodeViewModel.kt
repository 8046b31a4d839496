/*
 * Sends SMS verification codes, checks a code, logs in with a code, and binds a third-party
 * account, and reports each outcome through uiState and single-shot LiveData events. The two send
 * methods call the callback-based repository directly. The check, login and bind flows wrap a
 * repository call in suspendCancellableCoroutine. A private callback class then resumes the
 * coroutine, so each public suspend method reads top to bottom. An ApiException passed to onError
 * is rethrown at the suspension point and turned into UiState.Error by the public method's catch
 * block.
 */
package xyz.norrenix.intbee.ui.activity.login.v2.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.base.databinding.UiState
import xyz.norrenix.intbee.common.cache.LocalCache
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.request.V3CheckVerifyCodeReq
import xyz.norrenix.intbee.data.request.V3LoginReq
import xyz.norrenix.intbee.data.request.V3SendVerifyCodeReq
import xyz.norrenix.intbee.data.request.V3ThirdBindReq
import xyz.norrenix.intbee.data.response.TokenResp
import xyz.norrenix.intbee.databinding.livedata.SingleLiveEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.LoginRepository
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CheckVerifyCodeViewModel(context: Application) : BaseViewModel(context) {
    private val repository: LoginRepository = LoginRepository()
    /**
     * The send methods finish by clearing checkLoading on success and sendLoading on failure, so
     * observers can tell which branch ended the request.
     */
    val checkLoading = SingleLiveEvent<Any>()
    val sendLoading = SingleLiveEvent<Any>()
    val mobile = MutableLiveData<String>()
    val loginResult = SingleLiveEvent<TokenResp?>()
    val thirdBindResult = SingleLiveEvent<TokenResp?>()
    val verifyDone = SingleLiveEvent<Any>()

    /**
     * Sends a code using the challenge and validate values the caller passes in, rather than the
     * cached ones that sendCodeWithLocalArgs reads.
     */
    fun sendValidatedCode(mobileNum: String, challenge: String, validate: String, type: String) {
        val sendVerifyCodeReq = V3SendVerifyCodeReq()
        sendVerifyCodeReq.flag = type
        sendVerifyCodeReq.challenge = challenge
        sendVerifyCodeReq.validate = validate
        sendVerifyCodeReq.mobile = mobileNum
        repository.sendVerifyCode(sendVerifyCodeReq, object : ResultCallback<Result<String?>?> {
            override fun onSuccess(result: Result<String?>?) {
                // Cached verification args are cleared only after the server accepts the request.
                // After a failure they stay cached for sendCodeWithLocalArgs.
                LocalCache.getDefault().clearGeeTestArgs()
                // When the result or its data is null, the ticket becomes an empty string instead
                // of null.
                val ticket = result?.data ?: ""
                storeChallenge(mobileNum, challenge, ticket)
                checkLoading.clearValue()
            }

            override fun onError(error: ApiException?) {
                sendLoading.clearValue()
                // The server's error code and message go straight into UiState.Error for the
                // screen to show.
                uiState.setValue(UiState.Error(error!!.code, error.message))
            }
        })
    }

    private fun storeChallenge(mobile: String?, challenge: String?, ticket: String?) {}
    /**
     * Reuses verification args cached earlier. If none are cached, it posts an error with code -1
     * and sends no request.
     */
    fun sendCodeWithLocalArgs(mobileNum: String, type: String) {
        val localArgs = LocalCache.getDefault().geeTestArgs
        if (localArgs == null) {
            uiState.setValue(UiState.Error(-1, "参数缺失，请退出重试！"))
            return
        }
        val sendVerifyCodeReq = V3SendVerifyCodeReq()
        sendVerifyCodeReq.flag = type
        sendVerifyCodeReq.challenge = localArgs.challenge
        // The cached validate value goes into localValidate, not validate as in sendValidatedCode.
        sendVerifyCodeReq.localValidate = localArgs.validate
        sendVerifyCodeReq.mobile = mobileNum
        repository.sendVerifyCode(sendVerifyCodeReq, object : ResultCallback<Result<String?>?> {
            override fun onSuccess(result: Result<String?>?) {
                // Unlike sendValidatedCode, success here also posts CompletedState before the
                // cache is cleared.
                uiState.setValue(UiState.CompletedState)
                LocalCache.getDefault().clearGeeTestArgs()
                checkLoading.clearValue()
            }

            override fun onError(error: ApiException?) {
                sendLoading.clearValue()
                uiState.setValue(UiState.Error(error!!.code, error.message))
            }
        })
    }

    /**
     * The flag is always "pwd", whatever type the send methods used.
     */
    private suspend fun checkVerifyCode(mobileNum: String, code: String) {
        // The caller stays suspended until CheckCodeCallback resumes it normally or with the
        // ApiException.
        suspendCancellableCoroutine<Unit> { cont ->
            val checkVerifyCodeReq = V3CheckVerifyCodeReq()
            checkVerifyCodeReq.mobile = mobileNum
            checkVerifyCodeReq.verifyCode = code
            checkVerifyCodeReq.flag = "pwd"
            repository.checkVerifyCode(checkVerifyCodeReq, CheckCodeCallback(cont))
        }
    }

    /**
     * Only ApiException is caught. Any other exception thrown while suspended propagates to the
     * calling coroutine.
     */
    suspend fun verifyCode(mobileNum: String, code: String) {
        try {
            this.checkVerifyCode(mobileNum, code)
            uiState.setValue(UiState.CompletedState)
            // verifyDone fires only after a successful check, just after CompletedState is posted.
            verifyDone.clearValue()
        } catch (error: ApiException) {
            uiState.setValue(UiState.Error(error.code, error.message))
        }
    }

    private suspend fun loginRequest(mobileNum: String, code: String): TokenResp? {
        return suspendCancellableCoroutine{ cont ->
            val req = V3LoginReq()
            req.mobile = mobileNum
            req.verifyCode = code
            repository.login(req, LoginCallback(cont))
        }
    }

    /**
     * The TokenResp may be null when the result or its data is null. CompletedState is still
     * posted and loginResult receives null.
     */
    suspend fun loginWithCode(mobileNum: String, code: String) {
        try {
            val resp = this.loginRequest(mobileNum, code)
            uiState.setValue(UiState.CompletedState)
            loginResult.setValue(resp)
        } catch (error: ApiException) {
            uiState.setValue(UiState.Error(error.code, error.message))
        }
    }

    /**
     * The repository's bindThird call always receives the fixed value "101", together with the
     * caller's token and body.
     */
    private suspend fun requestThirdBind(bindToken: String, body: V3ThirdBindReq): TokenResp? {
        return suspendCancellableCoroutine { cont ->
            repository.bindThird(
                bindToken,
                "101",
                body,
                ThirdBindCallback(cont)
            )
        }
    }

    /**
     * Works like loginWithCode: on success thirdBindResult gets the possibly null token, and on
     * failure the ApiException becomes UiState.Error.
     */
    suspend fun thirdBind(bindToken: String, body: V3ThirdBindReq) {
        try {
            val resp = this.requestThirdBind(bindToken, body)
            uiState.setValue(UiState.CompletedState)
            thirdBindResult.setValue(resp)
        } catch (error: ApiException) {
            uiState.setValue(UiState.Error(error.code, error.message))
        }
    }

    /**
     * Each callback resumes its continuation exactly once, either with the payload or with the
     * error, so the suspended caller continues.
     */
    private class CheckCodeCallback(private val cont: CancellableContinuation<Unit>) : ResultCallback<Result<Any?>?> {
        override fun onSuccess(result: Result<Any?>?) {
            // The result payload is ignored. Reaching onSuccess is enough to count as a valid
            // code.
            cont.resume(Unit)
        }

        override fun onError(error: ApiException?) {
            cont.resumeWithException(error!!)
        }

    }

    private class LoginCallback(private val cont: CancellableContinuation<TokenResp?>) : ResultCallback<Result<TokenResp?>?> {
        override fun onSuccess(result: Result<TokenResp?>?) {
            val resp: TokenResp? = result?.data
            cont.resume(resp)
        }

        override fun onError(error: ApiException?) {
            cont.resumeWithException(error!!)
        }

    }

    private class ThirdBindCallback(private val cont: CancellableContinuation<TokenResp?>) : ResultCallback<Result<TokenResp?>?> {
        override fun onSuccess(result: Result<TokenResp?>?) {
            val resp: TokenResp? = result?.data
            cont.resume(resp)
        }

        override fun onError(error: ApiException?) {
            cont.resumeWithException(error!!)
        }

    }
}
