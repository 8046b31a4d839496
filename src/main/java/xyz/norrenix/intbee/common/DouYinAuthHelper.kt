/*
 * Wraps Douyin (TikTok China) OAuth in a suspend call. authorize stores its continuation and opens
 * the Douyin SDK authorization screen. The result comes back as a DouYinAuthRepEvent on the app
 * EventBus, which this helper joins at construction and leaves when the activity is destroyed. A
 * usable auth code is exchanged with the server for a profile and tokens. The tokens are saved in
 * AppStore, and the caller resumes with either the result or an ApiException. The companion
 * getters read the saved tokens back out of AppStore.
 */
package xyz.norrenix.intbee.common

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.common.AppStore
import xyz.norrenix.intbee.data.request.MBReq
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.MediaPlatformRepository

class DouYinAuthHelper(private val activity: FragmentActivity) : DefaultLifecycleObserver {

    private val apiClient: MediaPlatformRepository by lazy { MediaPlatformRepository() }

    /**
     * Holds only the most recent authorize caller. Every auth event resumes whichever caller is
     * stored here.
     */
    private var pendingContinuation: Continuation<Any>? = null

    /**
     * Registering at construction means the auth event is received even if it arrives while
     * authorize is suspended.
     */
    init {
        activity.lifecycle.addObserver(this)
        registerEventBus()
    }

    // Resumes with either the MBReq result or the ApiException describing the failure.
    suspend fun authorize(): Any = suspendCancellableCoroutine { continuation ->
        pendingContinuation = continuation
        // The continuation is stored before the SDK call, so a result event that arrives at any
        // point after launch finds a caller to resume.
        launchAuthorization()
    }

    /**
     * EventBus delivers the SDK result here on the main thread. A null or blank code ends the
     * pending call with a fixed ApiException instead of contacting the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DouYinAuthRepEvent) {
        val authCode = event.authCode
        if (authCode.isNullOrBlank()) {
            resumeWithError()
            return
        }

        exchangeCode(authCode)
    }

    /**
     * Unregistering when the activity is destroyed stops this helper from receiving later auth
     * events. A caller that is still suspended is not resumed here.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        unregisterEventBus()
    }

    /**
     * The isRegistered check keeps a repeated call from registering twice, which EventBus rejects
     * with an exception.
     */
    private fun registerEventBus() {
        if (!IntbeeApplication.getInstance().eventBus.isRegistered(this)) {
            IntbeeApplication.getInstance().eventBus.register(this)
        }
    }

    private fun unregisterEventBus() {
        if (IntbeeApplication.getInstance().eventBus.isRegistered(this)) {
            IntbeeApplication.getInstance().eventBus.unregister(this)
        }
    }

    /**
     * The scope comes from the stored verify rule and falls back to the fixed three-scope list
     * when the rule is absent or its scope is blank. The checked scope is passed as the optional
     * scope and may be null.
     */
    private fun launchAuthorization() {
        val verifyRule = AppStore.getInstance().verifyRule
        val scope = verifyRule?.douYinScope?.takeIf { it.isNotBlank() }
            ?: "user_info,following.list,fans.list"
        val checkedScope = verifyRule?.douYinCheckedScope
        IntLog.infoLongTag("Other", "scope: $scope, checkedScope: $checkedScope")
        val authRequest = Authorization.Request().apply {
            this.scope = scope
            optionalScope1 = checkedScope
            state = "ww"
        }
        DouYinOpenApiFactory.create(activity).authorize(authRequest)
    }

    /**
     * Exchanges the auth code for a profile and tokens using the authorization_code grant. Tokens
     * are saved before the caller resumes, so code that runs after authorize returns can already
     * read them through the companion getters.
     */
    private fun exchangeCode(authCode: String) {
        getApi().fetchDouYinProfile(authCode, "authorization_code", object : ResultCallback<MBReq> {
            override fun onSuccess(result: MBReq) {
                storeTokens(result.refreshToken, result.accessToken, result.openId)
                // Clearing the field before resuming means each caller resumes at most once. A
                // later callback finds null and does nothing.
                pendingContinuation?.also { pendingContinuation = null }?.resume(result)
            }

            override fun onError(e: ApiException) {
                pendingContinuation?.also { pendingContinuation = null }?.resume(e)
            }
        })
    }

    private fun resumeWithError() {
        pendingContinuation?.also { pendingContinuation = null }?.resume(ApiException(ApiException.CODE_NEG_9999, "抖音验证失败，请稍后重试"))
    }

    private fun storeTokens(refreshToken: String?, accessToken: String?, openId: String?) {
        AppStore.getInstance().douYinToken = DouYinToken(refreshToken, accessToken, openId)
    }

    private fun getApi(): MediaPlatformRepository = apiClient

    /**
     * Read-only views of the token saved by storeTokens. Each one is null when AppStore or its
     * stored token is null.
     */
    companion object {
        @JvmStatic
        val refreshToken: String?
            get() = AppStore.getInstance()?.douYinToken?.refreshToken

        @JvmStatic
        val accessToken: String?
            get() = AppStore.getInstance()?.douYinToken?.accessToken

        @JvmStatic
        val openId: String?
            get() = AppStore.getInstance()?.douYinToken?.openId
    }
}
