/*
 * Wraps the one-tap phone-number login SDK: create builds a helper and binds it to the SDK, and
 * login styles the SDK's login page, stores a token callback and asks for a token. The SDK reports
 * each result to TokenListener, which parses the JSON into UMTokenRet and passes it to the stored
 * callback. A single failure code gets one delayed retry before the caller hears about it. Taps on
 * the page are forwarded to the ActionCallback. When the context is a LifecycleOwner, its
 * destruction detaches the SDK listeners.
 */
package xyz.norrenix.intbee.common

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Handler
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import xyz.norrenix.intbee.R
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.view.UMAuthUIConfig
import java.lang.ref.WeakReference
import xyz.norrenix.intbee.DomainRegistry
import xyz.norrenix.intbee.util.getResColor

/**
 * The constructor is private, so instances come only from create, which guarantees initHelper has
 * run before any other method touches the lateinit fields.
 */
class LocalMobileAuthHelper private constructor() {

    /**
     * Set by the first retry and never cleared, so each helper instance retries at most once over
     * its whole life.
     */
    private var isDelayScheduled = false
    /**
     * Replaced on every login call and read by TokenListener, so only the most recent login's
     * callBack receives results.
     */
    private var tokenCallback: TokenCallback? = null
    private lateinit var umVerifyHelper: UMVerifyHelper
    private lateinit var context: Context
    private val tokenListener = TokenListener(this)
    private var actionCallback: ActionCallback? = null
    /**
     * When false, the token callbacks do not call hideLoginLoading, and the caller must hide the
     * loading view itself, for example through hideLoading.
     */
    var showLoading = true

    /**
     * callBack runs once per SDK result, except for the first failure with the retry code, which
     * is absorbed while a retry is scheduled.
     */
    fun login(callBack: (umTokenRet: UMTokenRet?) -> Unit) {
        configureAuthUi()
        tokenCallback = object : TokenCallback {
            override fun onSuccess(ret: UMTokenRet?) {
                if (showLoading) {
                    umVerifyHelper.hideLoginLoading()
                }
                callBack(ret)
            }

            override fun onFailure(ret: UMTokenRet?) {
                if (showLoading) {
                    umVerifyHelper.hideLoginLoading()
                }
                // On this failure code, retry once after a short delay
                if (ret?.code == "200022") {
                    // On a second failure with the same code this returns false, so the failure
                    // reaches callBack.
                    if (scheduleTokenRequest()) return
                }
                callBack(ret)
            }
        }
        fetchLoginToken()
    }

    /**
     * Requires the helper to have been built through create; otherwise the lateinit fields throw.
     */
    fun fetchVerifyId(): String {
        return umVerifyHelper.getVerifyId(context)
    }

    fun hideLoading() {
        umVerifyHelper.hideLoginLoading()
    }

    fun closeLoginPage() {
        umVerifyHelper.quitLoginPage()
    }

    /**
     * Whether the SDK closes its page by itself when the close button is tapped. When it does not,
     * the tap only reaches the UI click listener and the page stays until closeLoginPage.
     */
    fun setAutoDismiss(autoDismiss: Boolean) {
        if (!autoDismiss) {
            umVerifyHelper.userControlAuthPageCancel()
        }
    }

    fun setActionCallback(listener: ActionCallback) {
        actionCallback = listener
    }

    /**
     * Returns true only on its first call. The retry is posted to the main looper one second
     * later.
     */
    private fun scheduleTokenRequest(): Boolean {
        if (!isDelayScheduled) {
            isDelayScheduled = true
            // The retry reuses the current tokenCallback, so its outcome is delivered to the same
            // login callBack.
            Handler(context.mainLooper).postDelayed({ fetchLoginToken() }, 1000.toLong())
            return true
        }
        return false
    }

    private fun fetchLoginToken() {
        umVerifyHelper.getLoginToken(context, 10000)
    }

    private fun initHelper(context: Context) {
        // Makes repeated calls harmless; only the first context is kept and observed.
        if (::umVerifyHelper.isInitialized) return
        // Registered before the SDK helper is obtained, so a destroyed owner releases the same SDK
        // helper this instance uses.
        observeLifecycle(context)
        this.context = context
        // Binding tokenListener here routes every token result from the SDK into TokenListener.
        umVerifyHelper = UMVerifyHelper.getInstance(context, tokenListener)
        umVerifyHelper.setAuthSDKInfo(AUTH_SDK_INFO)
    }

    /**
     * Clears the click and auth listeners on the SDK helper; the helper itself stays assigned.
     */
    private fun release() {
        IntLog.infoLongTag("Other", "LocalMobileAuthHelper release")
        umVerifyHelper.setUIClickListener(null)
        umVerifyHelper.setAuthListener(null)
    }

    private fun observeLifecycle(context: Context) {
        // Contexts that are not LifecycleOwners get no automatic release.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    release()
                    super.onDestroy(owner)
                }
            })
        }
    }

    /**
     * Each of these URLs is rebuilt from the current DomainRegistry domain on every call, so
     * domain changes apply to the next configureAuthUi.
     */
    private fun privacyUrl(): String {
        return "${DomainRegistry.getItemDomain()}/protocol.html?code=intbee-007&scenes=10131"
    }

    private fun serviceUrl(): String {
        return "${DomainRegistry.getItemDomain()}/protocol.html?code=intbee-002&scenes=10131"
    }

    private fun userAgreementUrl(): String {
        return "${DomainRegistry.getItemDomain()}/protocol.html?code=intbee-001&scenes=10131"
    }

    private fun configureAuthUi() {
        // Clears previously registered custom layouts and views before configuring again, because
        // configureAuthUi runs on every login.
        umVerifyHelper.removeAuthRegisterXmlConfig()
        umVerifyHelper.removeAuthRegisterViewConfig()
        // Only code "700001" is forwarded to actionCallback; every other code is ignored.
        umVerifyHelper.setUIClickListener { code, context, jsonObj ->
            when (code) {
                "700001" -> {
                    actionCallback?.onAction()
                }
            }
        }

        var orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // Only API 26 exactly uses SCREEN_ORIENTATION_BEHIND; all other versions lock to sensor
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND

        }

        val config = UMAuthUIConfig.Builder()
            .setStatusBarColor(context.getResColor(R.color.white))
            .setLightColor(true)
            .setNavColor(context.getResColor(R.color.white))
            .setNavText("")
            .setNavTextColor(context.getResColor(R.color.black))
            .setWebNavTextColor(context.getResColor(R.color.black))
            .setNavReturnImgPath("icon_login_close")
            .setLogoImgPath("icon_login_jixiangwu")
            .setLogoScaleType(ImageView.ScaleType.CENTER_INSIDE)
            .setLogoHeight(110)
            .setLogoWidth(157)
            .setLogoOffsetY(10)
            .setSloganHidden(true)
            .setNumFieldOffsetY(135)
            .setNumberColor(context.getResColor(R.color.black))
            .setNumberSize(16)
            .setLogBtnText("本机号码一键登录")
            .setLogBtnTextColor(context.getResColor(R.color.black))
            .setLogBtnTextSize(16)
            .setLogBtnHeight(47)
            .setLogBtnBackgroundPath("btn_common_circle_selector")
            .setSwitchAccText("其他方式登录")
            .setSwitchAccTextColor(context.getResColor(R.color.black))
            .setSwitchAccTextSize(16)
            .setCheckboxHidden(false)
            .setCheckedImgPath("checkbox_selected")
            .setAppPrivacyOne("《智蜂用户协议》", userAgreementUrl())
            .setAppPrivacyTwo("《智蜂委托服务协议》", serviceUrl())
            .setAppPrivacyThree("《隐私声明》", privacyUrl())
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setPrivacyBefore("未注册手机号验证后将自动创建智蜂账号，使用手机号码一键登录代表您同意")
            .setAuthPageActIn("dialog_enter", "dialog_exit")
            .setAuthPageActOut("dialog_enter", "dialog_exit")
            .setScreenOrientation(orientation)
            .create()
        // Applied before login calls fetchLoginToken, so the page opens with this styling.
        umVerifyHelper.setAuthUIConfig(config)
    }

    companion object {

        private const val TAG = "mobileAuth"
        private const val AUTH_SDK_INFO = "YOUR_AUTH_SDK_INFO"

        /**
         * apply runs initHelper on the new instance before it is returned.
         */
        fun create(context: Context) = LocalMobileAuthHelper().apply { initHelper(context) }

        /**
         * Holds the helper only weakly, so the SDK keeping this listener does not keep the helper
         * alive; once the helper is collected, results are dropped silently.
         */
        private class TokenListener(helper: LocalMobileAuthHelper) : UMTokenResultListener {

            private val helperRef: WeakReference<LocalMobileAuthHelper> = WeakReference(helper)

            override fun onTokenSuccess(ret: String?) {
                helperRef.get()?.let { self ->
                    IntLog.infoLongTag(TAG, "tokenListener#onTokenSuccess: $ret")
                    // If ret is null, Gson returns null and onSuccess receives null.
                    val umTokenRet = GsonProvider.gson.fromJson(ret, UMTokenRet::class.java)
                    self.tokenCallback?.onSuccess(umTokenRet)
                }
            }

            override fun onTokenFailed(ret: String?) {
                helperRef.get()?.let { self ->
                    IntLog.infoLongTag(TAG, "tokenListener#onTokenFailed: $ret")
                    val umTokenRet = GsonProvider.gson.fromJson(ret, UMTokenRet::class.java)
                    self.tokenCallback?.onFailure(umTokenRet)
                }
            }
        }
    }
}
