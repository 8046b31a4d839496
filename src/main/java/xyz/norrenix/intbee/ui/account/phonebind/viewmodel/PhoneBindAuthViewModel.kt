/*
 * Runs the phone-bind verification requests for the signed-in user's number, prefixed with "+86-".
 * Each request sets events to Loading, then to Success or Error from its callback, and on success
 * also posts a PhoneBindAuthState telling the screen whether an SMS was sent or the code was
 * checked. sendVerifyCode reuses GeeTest arguments cached in AppCache, while verifyGeeTest sends
 * fresh challenge and validate values and records the time on success. The cached path therefore
 * works only once AppCache holds those arguments.
 */
package xyz.norrenix.intbee.ui.account.phonebind.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseViewModelWithContext
import xyz.norrenix.intbee.base.databinding.Result2
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.request.V3CheckVerifyCodeReq
import xyz.norrenix.intbee.data.request.V3SendVerifyCodeReq
import xyz.norrenix.intbee.databinding.livedata.SingleLiveEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.UserRepository
import xyz.norrenix.intbee.util.maskRange

class PhoneBindAuthViewModel(context: Application) : BaseViewModelWithContext(context) {
    /**
     * Built once when the view model is created, so a mobile number that changes later is not
     * reflected here. The first maskRange argument, 7, is 4 more than the 3 used on the bare
     * number in PhoneBindSettingViewModel, which matches the four characters of "+86-".
     */
    private val hintText: String = String.format(context.getString(R.string.phone_bind_auth_hint_format), getFullMobile().maskRange(7, 6))
    private val messageLiveData = MutableLiveData<String>()
    private val authStateEvent = SingleLiveEvent<PhoneBindAuthState>()
    /**
     * The repository is created on the first request, not together with the view model.
     */
    private val serviceLazy = lazy { UserRepository() }
    private val service get() = serviceLazy.value

    fun sendVerifyCode(verifyFlag: String) {
        val geeTestLocalArgs = AppCache.getInstance().getGeeTestArgs()
        // Without cached arguments no request is sent, and the screen only receives an Error with
        // code -1.
        if (geeTestLocalArgs == null) {
            events.value = Result2.Error(-1, "参数缺失，请退出重试！")
            return
        }
        events.value = Result2.Loading
        val req = V3SendVerifyCodeReq().also {
            it.flag = verifyFlag
            it.mobile = getFullMobile()
            // The cached validate value goes into localValidate, not into validate as it does in
            // verifyGeeTest.
            it.localValidate = geeTestLocalArgs.validate
            it.challenge = geeTestLocalArgs.challenge
        }
        service.sendVerifyCode(req, object : ResultCallback<Result<String>> {
            override fun onSuccess(result: Result<String>?) {
                events.value = Result2.Success
                authStateEvent.value = PhoneBindAuthState(sendSmsSuccess = true)
            }

            override fun onError(exception: ApiException?) {
                events.value = Result2.Error(exception!!.code, exception.message)
            }
        })
    }

    /**
     * verifyCode may be null and is passed into the request unchanged.
     */
    fun checkVerifyCode(verifyCode: String?, verifyFlag: String) {
        events.value = Result2.Loading
        val req = V3CheckVerifyCodeReq().also {
            it.flag = verifyFlag
            it.mobile = getFullMobile()
            it.verifyCode = verifyCode
        }
        service.checkVerifyCode(req, object : ResultCallback<Result<Any>> {
            override fun onSuccess(result: Result<Any>?) {
                events.value = Result2.Success
                authStateEvent.value = PhoneBindAuthState(checkMobileSuccess = true)
            }

            override fun onError(exception: ApiException?) {
                events.value = Result2.Error(exception!!.code, exception.message)
            }
        })
    }

    fun verifyGeeTest(challenge: String, validate: String, verifyFlag: String) {
        events.value = Result2.Loading
        val v3SendVerifyCodeReq = V3SendVerifyCodeReq().also {
            it.flag = verifyFlag
            it.mobile = getFullMobile()
            it.challenge = challenge
            it.validate = validate
        }
        service.sendVerifyCode(v3SendVerifyCodeReq, object : ResultCallback<Result<String>> {
            override fun onSuccess(result: Result<String>?) {
                events.value = Result2.Success
                AppCache.getInstance().saveGeeTestLastTime()
                // The positional true sets sendSmsSuccess, so the screen handles this result the
                // same way as a sent SMS.
                authStateEvent.value = PhoneBindAuthState(true)
            }

            override fun onError(exception: ApiException?) {
                events.value = Result2.Error(exception!!.code, exception.message)
            }
        })
    }

    private fun getFullMobile(): String {
        return "+86-" + AppCache.getInstance().getUserInfo()?.mobile
    }

    fun getHintText(): String {
        return hintText
    }

    fun getMessageLiveData(): MutableLiveData<String> {
        return messageLiveData
    }

    fun getAuthStateEvent(): SingleLiveEvent<PhoneBindAuthState> {
        return authStateEvent
    }
}
