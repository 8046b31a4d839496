/*
 * Runs a GeeTest captcha for a mobile number and reports the outcome once, through a callback.
 * startVerify either answers null at once, when the cached arguments match the number and are less
 * than a minute old, or it stores the prefixed number and the callback and starts the SDK's custom
 * flow. The listener built in createConfig drives the rest. A button click fetches registration
 * data from UserRepository, saves signed local arguments to the app cache and feeds the challenge
 * into the config. The dialog result or any failure then ends the run through finishWithCode or
 * finishWithResult, which clear the callback.
 */
package xyz.norrenix.intbee.common

import android.content.Context
import app.screenshot.CryptoUtils
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3ErrorBean
import com.geetest.sdk.GT3GeetestUtils
import com.geetest.sdk.GT3Listener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import xyz.norrenix.intbee.data.entity.GeeTestLocalArgs
import xyz.norrenix.intbee.data.request.GeeTestReq
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.UserRepository
import xyz.norrenix.intbee.utils.DateUtils

/**
 * 负责管理极验验证逻辑
 */
class GeeTestHelper(context: Context) {
    companion object {
        private const val TAG = "GeeTest"

        /**
         * These are the result codes placed in GeeTestResult.code. When verification is skipped,
         * the caller receives null instead.
         */
        const val CODE_SUCCESS = 0
        const val CODE_CLOSED = -1
        const val CODE_FAILED = -2
    }

    private val geetestUtils: GT3GeetestUtils
    private val apiService: UserRepository
    private var configBean: GT3ConfigBean
    private var mobileWith86 = ""
    private var callBack: ((GeeTestResult?) -> Unit)? = null

    /**
     * The callback is cleared after one call, so later listener events in the same run report
     * nothing.
     */
    private fun finishWithCode(code: Int) {
        callBack?.invoke(GeeTestResult(code))
        callBack = null
    }

    private fun finishWithResult(result: GeeTestResult) {
        // The parsed result's code is overwritten with CODE_SUCCESS, whatever the JSON contained.
        result.code = CODE_SUCCESS
        callBack?.invoke(result)
        callBack = null
    }

    private fun createConfig(): GT3ConfigBean {
        val config = GT3ConfigBean()
        config.pattern = 1
        config.listener = object : GT3Listener() {
            override fun onButtonClick() {
                IntLog.infoLongTag(TAG, "onButtonClick")
                registerAndStartCaptcha()
            }

            override fun onClosed(p0: Int) {
                IntLog.infoLongTag(TAG, "onClosed: $p0")
                finishWithCode(CODE_CLOSED)
            }

            override fun onDialogReady(p0: String?) {
                super.onDialogReady(p0)
                IntLog.infoLongTag(TAG, "onDialogReady: $p0")
            }

            override fun onDialogResult(p0: String?) {
                super.onDialogResult(p0)
                IntLog.infoLongTag(TAG, "onDialogResult: $p0")
                // A null or blank dialog result counts as a failure. Otherwise the dialog is
                // dismissed before the JSON is parsed and reported.
                if (p0.isNullOrBlank()) {
                    finishWithCode(CODE_FAILED)
                } else {
                    geetestUtils.dismissGeetestDialog()
                    val result = GsonProvider.gson.fromJson(p0, GeeTestResult::class.java)
                    finishWithResult(result)
                }
            }

            override fun onFailed(p0: GT3ErrorBean?) {
                IntLog.infoLongTag(TAG, "onFailed: $p0")
                finishWithCode(
                    CODE_FAILED
                )
            }

            override fun onReceiveCaptchaCode(i1: Int) {
                IntLog.infoLongTag(TAG, "onReceiveCaptchaCode: $i1")
            }

            override fun onStatistics(p0: String?) {
                IntLog.infoLongTag(TAG, "onStatistics: $p0")
            }

            override fun onSuccess(p0: String?) {
                IntLog.infoLongTag(TAG, "onSuccess: $p0")
            }
        }
        return config
    }

    private fun withCountryCode(mobile: String): String {
        // For example, "123" becomes "+86-123", while "+86-123" is returned unchanged, so repeated
        // calls never double the prefix.
        if (mobile.startsWith("+86-")) return mobile
        return "+86-$mobile"
    }

    private fun isCachedMobile(mobile: String): Boolean {
        val args = AppStore.AppCache.instance.geeTestArgs ?: return false

        // The argument is compared as given against the stored number, which saveLocalArgs wrote
        // in its prefixed form.
        return args.mobileWith86 == mobile
    }

    private fun isCaptchaExpired(): Boolean {
        val lastTime = AppStore.AppCache.instance.geeTestLastTime
        // The cache counts as expired once at least 60000 ms of server time have passed since the
        // cached timestamp.
        return (DateUtils.getServerTime() - lastTime) >= 60000L
    }

    private fun registerAndStartCaptcha() {
        MainScope().launch {
            try {
                // A null registration response ends the run as failed, and an ApiException from
                // the call does the same through the catch.
                val registerInfo = apiService.registerGeeTest() ?: run {
                    finishWithCode(CODE_FAILED)
                    return@launch
                }
                saveLocalArgs(registerInfo.challenge, registerInfo.localKey)
                val geeTestData = GeeTestReq(challenge = registerInfo.challenge, gt = registerInfo.gt)
                val api1Json = GsonProvider.gson.toJson(geeTestData)
                IntLog.infoLongTag(TAG, "api1Json: $api1Json")
                // The challenge and gt must be in the config before getGeetest, which continues
                // the SDK flow using api1Json.
                configBean.api1Json = JSONObject(api1Json)
                geetestUtils.getGeetest()
            } catch (e: ApiException) {
                finishWithCode(CODE_FAILED)
            }
        }
    }

    private fun saveLocalArgs(serverChallenge: String, localKey: String?) {
        // Without a local key nothing is saved, and any earlier arguments in the cache stay
        // unchanged.
        if (localKey.isNullOrBlank()) return

        // The signature is the lowercased MD5 of the challenge, the prefixed mobile and the local
        // key, joined in that order. It uses the number that startVerify stored for this run.
        val validate = CryptoUtils.encryptToMD5(serverChallenge + mobileWith86 + localKey)
        val signature = validate.lowercase()
        val args = GeeTestLocalArgs(mobileWith86, serverChallenge, signature)
        AppStore.AppCache.instance.run {
            geeTestArgs = args
        }
    }

    fun startVerify(mobileWith86: String, callBack: (GeeTestResult?) -> Unit) {
        // Verification runs when the cache is stale or holds a different number. Otherwise the
        // callback gets null at once and is not stored.
        if (isCaptchaExpired() || !isCachedMobile(mobileWith86)) {
            this.mobileWith86 = withCountryCode(mobileWith86)
            this.callBack = callBack
            geetestUtils.startCustomFlow()
        } else callBack.invoke(null)
    }

    /**
     * configBean must exist before geetestUtils.init receives it. The listener reads geetestUtils
     * only later, when the SDK calls back.
     */
    init {
        geetestUtils = GT3GeetestUtils(context)
        apiService = UserRepository()
        configBean = createConfig()
        geetestUtils.init(configBean)
    }
}
