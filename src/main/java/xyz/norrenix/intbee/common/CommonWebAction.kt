/*
 * Exposes JavaScript-callable methods to the page in a WebView and answers it by loading
 * javascript: URLs on the same view. WebView invokes these entry points on a background thread.
 * Most of them post their work through a main-looper Handler to private run methods. Those methods
 * call page functions, open native screens, or pass image work to a WebBridge. Sharing parses page
 * JSON into ShareInfo, shortens the url through ShortUrlRepository, then shows a ShareDialog. A
 * lifecycle observer calls release on destroy, which drops pending posts, the dialog and the
 * bridge, so callbacks arriving later find a null bridge and stop.
 */
package xyz.norrenix.intbee.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonParseException
import com.gyf.immersionbar.ImmersionBar
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.ShortUrlRepository
import xyz.norrenix.intbee.common.AppStore
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.response.ShortUrlResp
import xyz.norrenix.intbee.data.response.UserResp
import xyz.norrenix.intbee.utils.NoticeSettingsNavigator
import xyz.norrenix.intbee.widget.ShareDialog

open class CommonWebAction {
    protected val context: Context
    protected val webView: WebView
    /**
     * Nullable because release clears it; later uses check for null first, which is how pending
     * share callbacks detect that the owner has been destroyed.
     */
    private var bridge: WebBridge?
    private var shareDialog: ShareDialog? = null
    /**
     * True while a short-url request is in flight; a further share request is ignored until one of
     * the callbacks resets it.
     */
    private var sharing: Boolean = false
    /**
     * Bound to the main looper so posted work touches views on the UI thread.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            release()
        }
    }

    /**
     * The context must be an AppCompatActivity, otherwise the cast made while creating the bridge
     * throws ClassCastException.
     */
    constructor(context: Context, webView: WebView) {
        this.context = context
        this.webView = webView
        bridge = WebBridge(context as AppCompatActivity, webView)
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(lifecycleObserver)
        }
    }

    /**
     * Needs an attached fragment whose view already exists, since requireActivity and
     * viewLifecycleOwner throw otherwise; release then runs when the fragment's view is destroyed,
     * not the fragment.
     */
    constructor(fragment: Fragment, webView: WebView) {
        context = fragment.requireActivity()
        this.webView = webView
        bridge = WebBridge(context as AppCompatActivity, webView)
        fragment.viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    @JavascriptInterface
    fun getStatusBarHeight() {
        postToMainThread { runStatusBarHeightCallback() }
    }

    @JavascriptInterface
    fun onInternalNavigation(uri: String?) {
        postToMainThread { runInternalNavigation(uri) }
    }

    @JavascriptInterface
    fun shareLocalImage(dataJson: String?) {
        postToMainThread { runShareLocalImage(dataJson) }
    }

    @JavascriptInterface
    fun saveLocalImage(imageBase64: String?) {
        postToMainThread { runSaveLocalImage(imageBase64) }
    }

    @JavascriptInterface
    fun toSysNoticeSetting() {
        postToMainThread { runToSysNoticeSetting() }
    }

    @JavascriptInterface
    fun pushMiniProgram(url: String, userName: String) {
        openMiniProgram(url, userName)
    }

    @JavascriptInterface
    fun isOpenNotify() {
        postToMainThread { runNotificationStatusCallback() }
    }

    @JavascriptInterface
    fun getAppVersionCode() {
        postToMainThread { runAppVersionCallback() }
    }

    @JavascriptInterface
    fun showShareDialog(shareDataJson: String?) {
        postToMainThread { runShowShareDialog(shareDataJson) }
    }

    @JavascriptInterface
    fun getUserInfo(): String? {
        val userResp: UserResp? = AppStore.instance.userInfo
        val token = AppStore.instance.accessToken
        return if (userResp != null) {
            if (!TextUtils.isEmpty(token)) {
                userResp.accessToken = token
            }
            GsonProvider.gson().toJson(userResp)
        } else {
            null
        }
    }

    // Reports 1 to the page when notifications are disabled, 0 otherwise
    private fun runNotificationStatusCallback() {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        val isEnabled = notificationManagerCompat.areNotificationsEnabled()
        val status = if (isEnabled) 0 else 1
        webView.loadUrl("javascript:jsNotificationStatusFunc($status)")
    }

    // Reports the status bar height in dp, rounded to the nearest integer
    private fun runStatusBarHeightCallback() {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context as Activity)
        val density = context.getResources().displayMetrics.density
        // For example 80 px at density 3.0 gives 26.67, plus 0.5 is 27.17, truncated to 27.
        val heightPx = (statusBarHeight / density + 0.5f).toInt()
        webView.loadUrl("javascript:onStatusBarHeightCallback($heightPx)")
    }

    private fun runShareLocalImage(dataJson: String?) {
        if (bridge != null) {
            bridge!!.shareLocalImage(dataJson)
        }
    }

    private fun runInternalNavigation(uri: String?) {
        ActionRouter.openUri(context, uri, "")
    }

    private fun runSaveLocalImage(base64: String?) {
        if (bridge != null) {
            bridge!!.saveLocalImage(base64)
        }
    }

    private fun runToSysNoticeSetting() {
        NoticeSettingsNavigator.open(context)
    }

    private fun runShowShareDialog(shareDataJson: String?) {
        // A null or empty string makes Gson return null, which hasCompleteShareInfo rejects;
        // malformed JSON makes the method return without showing anything.
        val shareInfo = try {
            GsonProvider.gson().fromJson<ShareInfo>(shareDataJson, ShareInfo::class.java)
        } catch (e: JsonParseException) {
            return
        }
        if (hasCompleteShareInfo(shareInfo)) {
            AppLog.log("Other", "showShareDialog")
            displayShareDialog(shareInfo)
        }
    }

    private fun runAppVersionCallback() {
        // Reports a fixed version string rather than reading it from the package.
        webView.loadUrl("javascript:jsHandlerAppVersionFunc('500931')")
    }

    private fun openMiniProgram(url: String, userName: String) {
        ActionRouter.openMiniProgram(context, url, userName)
    }

    // Shortens the target url first; the dialog is shown with the original url if that fails
    fun displayShareDialog(shareInfo: ShareInfo) {
        // The previous dialog is dismissed, reset and dropped before the in-flight check, so a
        // request made while sharing leaves no dialog until the pending callback creates one.
        if (shareDialog != null) {
            if (shareDialog!!.isShowing) {
                shareDialog!!.dismiss()
            }
            shareDialog!!.reset()
            shareDialog = null
        }
        if (sharing) {
            return
        }
        sharing = true
        // Both callbacks clear the flag first, so a later share can proceed even when the dialog
        // is skipped because release ran meanwhile.
        ShortUrlRepository().requestShortUrl(shareInfo.url, object : ResultCallback<Result<ShortUrlResp>> {
            override fun onError(e: ApiException) {
                sharing = false
                if (bridge == null) return
                shareDialog = createShareDialog(shareInfo)
                shareDialog!!.show()
            }

            override fun onSuccess(shortUrlResp: Result<ShortUrlResp>?) {
                sharing = false
                if (bridge == null) return
                // The short url replaces shareInfo.url only when it is present and non-empty;
                // otherwise the original url is shared.
                if (shortUrlResp != null && shortUrlResp.data != null) {
                    if (!TextUtils.isEmpty(shortUrlResp.data!!.shorturl)) {
                        shareInfo.url = shortUrlResp.data!!.shorturl
                    }
                }
                shareDialog = createShareDialog(shareInfo)
                shareDialog!!.show()
            }
        })
    }

    private fun createShareDialog(shareInfo: ShareInfo): ShareDialog {
        val builder = ShareDialog.Builder()
            .setShareTitle(shareInfo.title)
            .setShareText(shareInfo.desc)
            .setShareImageUrl(shareInfo.icon)
            .setShareTargetUrl(shareInfo.url)
        // The context must be an Activity here, or the cast throws.
        return builder.build(context as Activity)
    }

    /**
     * All four fields must be non-empty; a page that leaves out any of them gets no dialog.
     */
    private fun hasCompleteShareInfo(shareInfo: ShareInfo?): Boolean {
        if (shareInfo == null) {
            return false
        }
        return !TextUtils.isEmpty(shareInfo.url) &&
            !TextUtils.isEmpty(shareInfo.icon) &&
            !TextUtils.isEmpty(shareInfo.title) &&
            !TextUtils.isEmpty(shareInfo.desc)
    }

    /**
     * The host must forward its activity results here so the dialog and the bridge receive them;
     * both are skipped once release has run.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (shareDialog != null) {
            shareDialog!!.onActivityResult(requestCode, resultCode, data)
        }
        if (bridge != null) {
            bridge!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun release() {
        // Removing queued callbacks first stops page requests still waiting on the main thread
        // from running after the dialog and bridge are dropped.
        mainHandler.removeCallbacksAndMessages(null)
        if (shareDialog != null) {
            shareDialog!!.reset()
        }
        shareDialog = null
        if (bridge != null) {
            bridge!!.release()
        }
        bridge = null
    }

    protected fun postToMainThread(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    companion object {
        const val PLATFORM: String = "android"
    }
}
