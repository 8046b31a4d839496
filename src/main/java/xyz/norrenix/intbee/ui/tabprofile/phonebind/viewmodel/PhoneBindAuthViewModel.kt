/*
 * Drives the verification step before the bound mobile number can be changed. Every request is
 * built from the cached user's mobile with a "+86-" prefix and the flag "updatemobile".
 * sendVerifyCode uses captcha values cached in LocalCache, verifyCaptcha uses values passed by the
 * caller, and verifyCode checks the code the user typed. Each sets uiState to Loading, then to
 * CompletedState or Error. On success, each posts a VerifyCodeState to stateData.
 */
package xyz.norrenix.intbee.ui.tabprofile.phonebind.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.base.databinding.UiState
import xyz.norrenix.intbee.common.cache.LocalCache
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.request.V3CheckVerifyCodeReq
import xyz.norrenix.intbee.data.request.V3SendVerifyCodeReq
import xyz.norrenix.intbee.databinding.livedata.SingleLiveEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.utils.HtmlFormatter
import xyz.norrenix.intbee.repository.LoginRepository

class PhoneBindAuthViewModel(context: Application) : BaseViewModel(context) {

  /**
   * Built once in init, so a later change to the cached mobile does not update it.
   */
  val hintText: String
  val messageData = MutableLiveData<String>()
  /**
   * Carries one-shot outcomes: isSendCodeSuccess after a code is sent, and verifyCodeSuccess after
   * the code passes the check.
   */
  val stateData = SingleLiveEvent<VerifyCodeState>()

  /**
   * Lazy, so LoginRepository is only constructed when the first request is made.
   */
  private val repositoryLazy = lazy { LoginRepository() }

  init {
    val hintFormat = context.getString(R.string.phone_bind_auth_hint_format)
    // The mask indices 3 and 6 of the bare number are shifted past the "+86-" prefix, so the same
    // digits are masked as on the setting screen.
    val maskHint = HtmlFormatter.mask(getMobileNumber(), "+86-".length + 3, "+86-".length + 6)
    // The prefix is 4 characters long, so the mask range passed is 7 to 10. The masked result is
    // then put into the resource string's placeholder.
    hintText = String.format(hintFormat, maskHint)
  }

  private fun getRepository(): LoginRepository {
    return repositoryLazy.value
  }

  private fun getVerifyFlag(): String {
    return "updatemobile"
  }

  private fun getMobileNumber(): String {
    val accountInfo = LocalCache.getDefault().getUser()
    // Both the hint and every request use this prefixed form as the mobile value.
    return "+86-" + accountInfo?.mobile
  }

  fun sendVerifyCode() {
    val captchaData = LocalCache.getDefault().getGeeTestLocalArgs()
    // Without cached captcha values, no request is sent. An Error with code -1 is posted and
    // Loading is never shown.
    if (captchaData == null) {
      uiState.setValue(UiState.Error(-1, "参数缺失，请退出重试！"))
      return
    }

    uiState.setValue(UiState.Loading)

    val request = V3SendVerifyCodeReq()
    request.flag = getVerifyFlag()
    request.mobile = getMobileNumber()
    // The cached captcha result supplies both localValidate and challenge.
    request.localValidate = captchaData.validate
    request.challenge = captchaData.challenge

    // On success the returned payload is not read; only the state change is posted.
    getRepository().sendVerifyCode(request, object : ResultCallback<Result<String>> {
      override fun onSuccess(result: Result<String>?) {
        uiState.setValue(UiState.CompletedState)
        stateData.setValue(VerifyCodeState(isSendCodeSuccess = true))
      }

      override fun onError(e: ApiException?) {
        uiState.setValue(UiState.Error(e!!.code, e.message))
      }
    })
  }

  fun verifyCode(code: String?) {
    uiState.setValue(UiState.Loading)

    val request = V3CheckVerifyCodeReq()
    request.flag = getVerifyFlag()
    request.mobile = getMobileNumber()
    // The code is passed through as given, including null.
    request.verifyCode = code

    getRepository().checkVerifyCode(request, object : ResultCallback<Result<Any>> {
      override fun onSuccess(result: Result<Any>?) {
        uiState.setValue(UiState.CompletedState)
        stateData.setValue(VerifyCodeState(verifyCodeSuccess = true))
      }

      override fun onError(e: ApiException?) {
        uiState.setValue(UiState.Error(e!!.code, e.message))
      }
    })
  }

  /**
   * Calls the same send endpoint as sendVerifyCode, but takes the captcha values from the caller
   * instead of LocalCache.
   */
  fun verifyCaptcha(challenge: String, validate: String) {
    uiState.setValue(UiState.Loading)

    val request = V3SendVerifyCodeReq()
    request.flag = getVerifyFlag()
    request.mobile = getMobileNumber()
    request.challenge = challenge
    request.validate = validate

    getRepository().sendVerifyCode(request, object : ResultCallback<Result<String>> {
      override fun onSuccess(result: Result<String>?) {
        uiState.setValue(UiState.CompletedState)

        // Only this path records the send in LocalCache; sendVerifyCode does not.
        LocalCache.getDefault().onVerifyCodeSent()
        // An empty string is used when the result or its data is null.
        onPhoneUpdated(challenge, result?.data ?: "")
        stateData.setValue(VerifyCodeState(isSendCodeSuccess = true))
      }

      override fun onError(e: ApiException?) {
        uiState.setValue(UiState.Error(e!!.code, e.message))
      }
    })
  }

  private fun onPhoneUpdated(challenge: String, number: String) {
  }
}
