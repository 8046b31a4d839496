/*
 * Lets JavaScript in a WebView page call into the app, answering either by return value or by
 * loading a javascript: URL back into the host WebView. Most calls are posted to the main thread
 * through one Handler, then read device state, open screens, or pass image work to a
 * WebActionHandler. Sharing first requests a short URL, then builds a ShareDialog. Both
 * constructors tie destroy() to a lifecycle's onDestroy, which clears queued posts and releases
 * the dialog and handler.
 */
package xyz.norrenix.intbee.common.webview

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
import app.arrays.NotNullDelegates
import com.google.gson.JsonParseException
import com.gyf.immersionbar.ImmersionBar
import xyz.norrenix.intbee.common.GsonProvider
import xyz.norrenix.intbee.common.UrlRouter
import xyz.norrenix.intbee.common.AppStore
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.response.ShortUrlResp
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.ShortUrlRepository
import xyz.norrenix.intbee.utils.SettingsLauncher
import xyz.norrenix.intbee.widget.ShareDialog

/**
 * 供 H5 调用的 [JavascriptInterface] 方法集合
 */
open class CommonWebAction {

    /**
     * Set by both constructors and reset through NotNullDelegates in destroy().
     */
    protected var context by NotNullDelegates.notNull<Context>()
    protected var host by NotNullDelegates.notNull<WebView>()

    /**
     * Bridge methods run off the main thread, so view and UI work is posted here; destroy() drops
     * anything still queued.
     */
    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Registered by the constructors so destroy() runs when the owner is destroyed.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            destroy()
        }
    }

    /**
     * True while a short-URL request is in flight; both callbacks clear it.
     */
    private var requestPending = false
    private var destroyed = false
    private var bridge: WebActionHandler? = null
    private var shareDialog: ShareDialog? = null

    companion object {
        const val interfaceName = "android"

    }

    /**
     * Requires all four fields to be non-empty; for example, a title with an empty desc fails.
     */
    private fun isShareInfoValid(info: ShareInfo?): Boolean {
        if (info == null) return false
        return !TextUtils.isEmpty(info.url)
                && !TextUtils.isEmpty(info.icon)
                && !TextUtils.isEmpty(info.title)
                && !TextUtils.isEmpty(info.desc)
    }

    private fun buildShareDialog(info: ShareInfo): ShareDialog {
        return ShareDialog.Builder()
            .setShareTitle(info.title)
            .setShareText(info.desc)
            .setShareImageUrl(info.icon)
            .setShareTargetUrl(info.url)
            .createForActivity(context as Activity)
    }

    protected fun runOnMainThread(callback: Runnable) {
        mainHandler.post(callback)
    }

    private fun openMiniProgram(url: String, userName: String) {
        UrlRouter.openUserPage(context, url, userName)
    }

    /**
     * Any earlier dialog is dismissed and released first; if a request is pending, the call ends
     * there with no dialog. On success with a non-empty shorturl, info.url is replaced before
     * building; on error, the original URL is shared. Callbacks arriving after destroy() show
     * nothing.
     */
    fun showShareInfoDialog(info: ShareInfo) {
        shareDialog?.apply {
            if (isShowing) dismiss()
            releaseShareHelpers()
        }
        shareDialog = null
        if (requestPending) return
        requestPending = true
        ShortUrlRepository().requestShortUrl(info.url, object : ResultCallback<Result<ShortUrlResp>> {
            override fun onError(e: ApiException) {
                requestPending = false
                if (destroyed) return
                shareDialog = buildShareDialog(info)
                shareDialog!!.show()
            }

            override fun onSuccess(result: Result<ShortUrlResp>?) {
                requestPending = false
                if (destroyed) return
                if (result != null && result.data != null && !TextUtils.isEmpty(result.data?.shorturl)) {
                    info.url = result.data?.shorturl
                }
                shareDialog = buildShareDialog(info)
                shareDialog!!.show()
            }
        })
    }

    /**
     * The context must be an AppCompatActivity for the handler; the observer is added only when it
     * is a LifecycleOwner.
     */
    constructor(context: Context, host: WebView) {
        this.context = context
        this.host = host
        bridge = WebActionHandler(context as AppCompatActivity, host)
        if (this.context is LifecycleOwner) {
            context.lifecycle.addObserver(lifecycleObserver)
        }
    }

    /**
     * Uses the fragment's view lifecycle, so destroy() runs when the view is destroyed; the view
     * must exist when this is called.
     */
    constructor(fragment: Fragment, host: WebView) {
        this.context = fragment.requireActivity()
        this.host = host
        bridge = WebActionHandler(context as AppCompatActivity, host)
        fragment.viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    @JavascriptInterface
    fun getAppVersionCode() {
        runOnMainThread {
            host.loadUrl("javascript:jsHandlerAppVersionFunc('600010')")
        }
    }

    @JavascriptInterface
    fun getStatusBarHeight() {
        runOnMainThread {
            val statusBarSize = ImmersionBar.getStatusBarHeight(context as Activity)
            // Converts pixels to dp, rounding half up: 77 px at density 3.0 gives 25.67 + 0.5, so
            // 26.
            val statusBarHeight = (statusBarSize / context.resources.displayMetrics.density + 0.5f).toInt()
            host.loadUrl("javascript:onStatusBarHeightCallback($statusBarHeight)")
        }
    }

    /**
     * Answers synchronously with the user as JSON, or null when no user is stored; the token is
     * set on that object only when non-empty.
     */
    @JavascriptInterface
    fun getUserInfo(): String? {
        val userInfo = AppStore.instance.userInfo
        val accessToken = AppStore.instance.accessToken
        return userInfo?.let {
            if (!TextUtils.isEmpty(accessToken)) {
                it.accessToken = accessToken
            }
            GsonProvider.gson.toJson(it)
        }
    }

    @JavascriptInterface
    fun isOpenNotify() {
        runOnMainThread {
            // Reports 0 when notifications are enabled and 1 when disabled.
            val isNotify = if (NotificationManagerCompat.from(context).areNotificationsEnabled()) 0 else 1
            host.loadUrl("javascript:jsNotificationStatusFunc($isNotify)")
        }
    }

    @JavascriptInterface
    fun onInternalNavigation(uri: String?) {
        runOnMainThread {
            UrlRouter.openUrl(context, uri, "")
        }
    }

    /**
     * Not posted to the main thread; runs on the calling thread.
     */
    @JavascriptInterface
    fun pushMiniProgram(url: String, userName: String) {
        openMiniProgram(url, userName)
    }

    @JavascriptInterface
    fun saveLocalImage(imageBase64: String?) {
        runOnMainThread {
            // No-op after destroy(), since bridge is then null.
            bridge?.saveLocalImage(imageBase64)
        }
    }

    @JavascriptInterface
    fun shareLocalImage(dataJson: String?) {
        runOnMainThread {
            bridge?.shareLocalImage(dataJson)
        }
    }

    @JavascriptInterface
    fun showShareDialog(shareDataJson: String?) {
        runOnMainThread {
            // Malformed JSON ends the call silently; a null result is rejected by
            // isShareInfoValid.
            val shareInfo = try {
                GsonProvider.gson.fromJson(shareDataJson, ShareInfo::class.java)
            } catch (e: JsonParseException) {
                return@runOnMainThread
            }
            if (isShareInfoValid(shareInfo)) {
                showShareInfoDialog(shareInfo)
            }
        }
    }

    @JavascriptInterface
    fun toSysNoticeSetting() {
        runOnMainThread {
            SettingsLauncher.openNotificationSettings(context)
        }
    }

    /**
     * Forwards results to the dialog and the handler; either may be absent.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        shareDialog?.handleActivityResult(requestCode, resultCode, data)
        bridge?.handleActivityResult(requestCode, resultCode, data)
    }

    fun destroy() {
        // Setting the flag first makes late short-URL callbacks return without building a dialog.
        destroyed = true
        // Drops queued bridge work before context and host are reset below.
        mainHandler.removeCallbacksAndMessages(null)
        shareDialog?.releaseShareHelpers()
        shareDialog = null
        bridge?.release()
        bridge = null
        NotNullDelegates.reset(::context)
        NotNullDelegates.reset(::host)
    }

}
