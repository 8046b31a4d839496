/*
 * Hosts a WebView that loads the URL from the launching intent, with a "ts" timestamp query
 * parameter added. It mirrors page state into the toolbar title, loading view, status bar mode and
 * share button, and exposes a JavaScript bridge named "android". initViews reads the intent,
 * creates the WebView through WebViewManager and installs WebClient, ChromeClient and the bridge.
 * initData needs that WebView and loads the URL, or finishes when there is none. The bridge
 * reaches the activity through a weak reference. Back presses go first to the page, if it asked
 * for them, then to web history, and otherwise close the activity.
 */
package xyz.norrenix.intbee.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.afollestad.materialdialogs.DialogAction
import com.gyf.immersionbar.ImmersionBar
import java.lang.ref.WeakReference
import java.util.ArrayList
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.common.GsonProvider
import xyz.norrenix.intbee.common.UrlRouter
import xyz.norrenix.intbee.common.KeyboardVisibilityObserver
import xyz.norrenix.intbee.common.DialogHelper
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserDataMap
import xyz.norrenix.intbee.common.userbehavior.PRODUCT_CLICK
import xyz.norrenix.intbee.common.webview.CommonWebAction
import xyz.norrenix.intbee.common.webview.WebViewManager
import xyz.norrenix.intbee.common.webview.ShareInfo
import xyz.norrenix.intbee.data.entity.H5TaskClickData
import xyz.norrenix.intbee.databinding.ActivityWebviweBinding
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.basic.EventProvider.Companion.getMainHandler
import xyz.norrenix.intbee.util.setMarginBottom
import xyz.norrenix.intbee.utils.NetworkUtils
import xyz.norrenix.intbee.utils.WebFileChooser
import xyz.norrenix.intbee.utils.DateUtils
import xyz.norrenix.intbee.utils.ImageSaveTask

/**
 * Open so that subclasses can override beforeLoadUrl, createJsBridge and shouldHandleUrl to change
 * loading, the bridge and link routing.
 */
open class WebViewActivity : BasicActivity<ActivityWebviweBinding>() {

    private var url: String? = null
    /**
     * True while the error view is shown. postRunnable reads it to choose between clearing the
     * title and showing the page title.
     */
    private var isShowErrorState = false
    /**
     * Cleared at each page start and set once content becomes visible, so onPageFinished only
     * schedules the delayed update when visibility was never reported.
     */
    private var isHasCommited = false
    private lateinit var webView: WebView
    private var jsBridge: JsBridge? = null
    private var shareInfo: ShareInfo? = null
    /**
     * Set by the page through setInterceptBack and cleared at every page start, so each new page
     * has to ask again.
     */
    private var needHandleBackKey = false
    var contentHeight = 0
    /**
     * Serves ChromeClient file pickers and receives their results in onActivityResult.
     */
    private val fileChooser = WebFileChooser(this)
    private val title by extraDelegateWithDefault(EXTRA_TITLE, "")

    companion object {
        const val EXTRA_WEB_URL = "WEB_URL"
        const val EXTRA_TITLE = "TITLE"
        private const val TAG = "WebViewActivity"

        open class JsBridge(context: WebViewActivity, host: WebView) : CommonWebAction(context, host) {

            /**
             * The activity is held weakly so the bridge, which the WebView keeps, does not hold a
             * finished activity. Every call checks it for null.
             */
            private val weakHost = WeakReference(context)

            @JavascriptInterface
            fun addProductClickEventV2(jsonData: String?) {
                // JavaScript interface calls arrive on a WebView background thread. The work is
                // handed to runOnMainThread before it touches the page title or the activity.
                runOnMainThread {
                // Malformed JSON only prints the stack trace and reports no event. A null jsonData
                // gives null data, so reading cardId throws and lands here.
                try {
                    val title = host.title ?: ""
                    val data = GsonProvider.getGson().fromJson(jsonData, H5TaskClickData::class.java)
                    val activity = weakHost.get()
                    if (activity != null) {
                        // The product-click event carries the page's card id, position and
                        // content. It is tagged with the page title and the activity's url,
                        // including its ts parameter.
                        val behaviorData = BehaviorData(UserDataMap.PRODUCT_CLICK)
                            .setCardId(data.cardId)
                            .setAdvertsPosition(data.advertsPosition)
                            .setAdContent(data.adContent)
                            .putExpand("source_name", title)
                            .putExpand("url", weakHost.get()?.url ?: "")
                        activity.report(behaviorData)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                }
            }

            @JavascriptInterface
            fun interceptBackCallBack(isBack: Boolean) {
                runOnMainThread {
                    if (isBack) {
                        weakHost.get()?.backPress()
                    }
                }
            }

            @JavascriptInterface
            fun setInterceptBack() {
                runOnMainThread {
                    weakHost.get()?.needHandleBackKey = true
                }
            }

            @JavascriptInterface
            fun setShare(shareDataJson: String) {
                runOnMainThread {
                    weakHost.get()?.updateShareInfo(shareDataJson)
                }
            }

            @JavascriptInterface
            fun setWebTitle(title: String?) {
                runOnMainThread {
                    if (!title.isNullOrBlank()) {
                        weakHost.get()?.binding?.setTitle(title)
                    }
                }
            }
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_webviwe
    }

    override fun initImmersionBar() {
        setImmersionBar(false)
    }

    /**
     * Order matters here. readIntent fills url, and initWebView must assign the lateinit webView
     * before initWebSettings uses it.
     */
    override fun initViews() {
        binding.setTitle(title)
        readIntent()
        setKeyboardHandler()
        initWebView()
        initWebSettings(webView)
    }

    private fun initWebView() {
        val webViewManager = WebViewManager(this)
        // The WebView is inserted at index 0 of the container and fills it in both directions.
        webView = webViewManager.createWebView(binding.webViewContainer, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * With no URL from the intent the activity finishes at once. Otherwise beforeLoadUrl runs
     * before the load, and url!! holds because the check has passed.
     */
    override fun initData() {
        if (url.isNullOrBlank()) {
            finish()
        } else {
            beforeLoadUrl()
            webView.loadUrl(url!!)
        }
    }

    /**
     * Subclass hook that runs just before the load. By default it hides the error state.
     */
    protected open fun beforeLoadUrl() {
        setErrorShow(false)
    }

    /**
     * Every result is forwarded to both the bridge and the file chooser.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        jsBridge?.handleActivityResult(requestCode, resultCode, data)
        fileChooser.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The page gets first refusal when it asked to intercept back. Otherwise web history is popped
     * or the activity finishes.
     */
    override fun onBackPressed() {
        if (!dispatchBackToPage()) {
            backPress()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeBtn -> {
                // Close skips web history and finishes with RESULT_OK.
                setResult(RESULT_OK)
                finish()
            }
            R.id.reloadBtn -> {
                // The error state is cleared before reloading, so onPageStarted can set it again
                // if the device is still offline.
                setErrorShow(false)
                webView.reload()
            }
            R.id.shareIv -> {

                // Does nothing until the page has supplied share info through setShare.
                shareInfo?.let {
                    jsBridge?.showShareInfoDialog(it)
                }

            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Calls the page's global nativeOnResume function. onRestart runs only when the activity
        // returns from being stopped, never on first start.
        webView.loadUrl("javascript:nativeOnResume()")
    }

    /**
     * On every read, adds the current toolbar title and the URL, ts included, to the base event
     * data.
     */
    override val eventData: BehaviorData
        get() = super.eventData.apply {
            putExpand("source_name", binding.getTitle())
            putExpand("url", url)
        }

    private fun initWebSettings(wv: WebView) {
        wv.webViewClient = WebClient()

        wv.webChromeClient = ChromeClient()

        jsBridge = createJsBridge(this, wv)
        // The page's scripts see the bridge as the global object "android" and call its
        // @JavascriptInterface methods through it.
        wv.addJavascriptInterface(jsBridge!!, "android")

        // Long press on an image offers to save it
        wv.setOnLongClickListener { v ->
            val hitTestResult = (v as WebView).hitTestResult
            // Only plain or linked image hits offer saving. For these types, extra holds the image
            // URL.
            val type = hitTestResult.type
            if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                showSaveImageDialog(hitTestResult.extra)
            }
            // Returning false leaves the long press unconsumed, so WebView keeps its default
            // handling.
            false
        }
    }

    /**
     * Subclasses may return a JsBridge subclass. The cast requires context to be a
     * WebViewActivity.
     */
    open fun createJsBridge(context: Context, host: WebView): JsBridge {
        return JsBridge(context as WebViewActivity, host)
    }

    private fun setKeyboardHandler() {
        KeyboardVisibilityObserver().observeActivity(this) { keyboardHeight: Int, isOpen: Boolean ->
            if (isOpen) {
                binding.webViewContainer.setMarginBottom(contentHeight)
            } else {
                contentHeight = binding.webViewContainer.height
                binding.webViewContainer.setMarginBottom(contentHeight - keyboardHeight)
            }
        }
    }

    /**
     * Returns true once the page's pageOnBack has been invoked, so the caller must not also
     * navigate.
     */
    private fun dispatchBackToPage(): Boolean {
        if (needHandleBackKey) {
            webView.loadUrl("javascript:pageOnBack()")
            return true
        }
        return false
    }

    private fun backPress() {
        // Shows the loading state while the previous history entry loads. With no history left, it
        // finishes with RESULT_OK.
        if (webView.canGoBack()) {
            showLoading()
            webView.goBack()
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun showSaveImageDialog(imgUrl: String?) {
        // On confirm, the single image URL is passed as a one-element list to ImageSaveTask, which
        // gets the application context rather than the activity.
        DialogHelper.showConfirmDialog(this, "是否保存图片到本地") { _, which: DialogAction ->
            if (which == DialogAction.POSITIVE) {
                val link: MutableList<String?> = ArrayList()
                link.add(imgUrl)
                ImageSaveTask(applicationContext).execute(link)
            }
        }.show()
    }


    private fun readIntent() {
        val extraWebUrl = intent.getStringExtra(EXTRA_WEB_URL)

        // A missing or empty extra is kept as it is, so initData finishes. Otherwise ts with the
        // current GMT milliseconds is appended: "page?a=1" becomes "page?a=1&ts=<millis>". A URL
        // that already has ts gains a second one.
        url = if (TextUtils.isEmpty(extraWebUrl)) {
            // 无参数
            extraWebUrl
        } else {
            // 有参数，追加ts
            Uri.parse(extraWebUrl)
                .buildUpon()
                .appendQueryParameter("ts", DateUtils.getNowGmtMillis().toString())
                .build()
                .toString()
        }

    }


    /**
     * Also clears the error flag, so postRunnable will take the page title when loading ends.
     */
    override fun showLoading() {
        isShowErrorState = false
        binding.loadingV.setStatus(1)
    }

    inner class WebClient : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Per-page state starts over on every navigation: commit flag, title, share button and
            // back interception.
            isHasCommited = false
            binding.setTitle("")
            binding.setShowShareBtn(false)
            needHandleBackKey = false


            // Offline shows the error view. Online, the status bar mode is chosen from the URL's
            // isImmersion parameter.
            if (!NetworkUtils.isNetworkConnected(this@WebViewActivity)) {
                setErrorShow(true)
            } else {
                setImmersionByUrl(url)
            }

        }

        @RequiresApi(21)
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Only main-frame failures show the error view. Failed subresources, such as images,
            // are ignored.
            if (request != null && request.isForMainFrame) {
                setErrorShow(true)
            }
        }

        /**
         * Both overloads delegate to the shared cache interceptor. A null answer lets WebView load
         * the resource itself.
         */
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            return WebViewCacheInterceptorInst.getInstance()
                .interceptRequest(request)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true stops the WebView from loading the URL. That happens for URLs that
            // X5UrlHelper or shouldHandleUrl accepts; all others load normally.
            if (X5UrlHelper.isX5AppUrl(url)) {
                return true
            }

            if (shouldHandleUrl(url)) {
                return true
            }

            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            return WebViewCacheInterceptorInst.getInstance()
                .interceptRequest(url)
        }

        /**
         * Once content is visible, any pending delayed update is cancelled and the title and
         * loading update runs at once.
         */
        override fun onPageCommitVisible(view: WebView, url: String?) {
            super.onPageCommitVisible(view, url)
            isHasCommited = true

            getMainHandler().removeCallbacks(postRunnable)
            postRunnable.run()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Fallback for when visibility was never reported: the update runs 1200 ms later.
            // Removing first keeps at most one post pending.
            if (!isHasCommited) {
                val handler = getMainHandler()
                handler.removeCallbacks(postRunnable)
                handler.postDelayed(postRunnable, 1200)
            }
        }

        /**
         * In the error state the title is cleared and the normal status bar restored. Otherwise
         * the page title, or "" if none, is shown and the loading view updated.
         */
        private val postRunnable: Runnable = Runnable {
            if (isShowErrorState) {
                resetTitle()
            } else {
                binding.setTitle(webView.title ?: "")
            }

            if (!isShowErrorState) {
                binding.loadingV.setStatus(1)
            }
        }
    }


    inner class ChromeClient : WebChromeClient() {

        @SuppressLint("NewApi")
        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
            fileChooser.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            return true
        }

    }

    /**
     * Full screen only when isImmersion equals "1". For example, "?isImmersion=1" hides the action
     * bar, while "0", a missing value or a parse failure keeps the normal bar.
     */
    private fun setImmersionByUrl(url: String?) {
        if (TextUtils.isEmpty(url)) {
            setImmersionBar(false)
            return
        }
        try {
            setImmersionBar("1" == Uri.parse(url).getQueryParameter("isImmersion"))
        } catch (e: Exception) {
            setImmersionBar(false)
        }
    }

    private fun resetTitle() {
        setImmersionBar(false)
        binding.setTitle("")
    }

    /**
     * Full screen uses light status-bar text and hides the action bar. Otherwise the text is dark
     * and the action bar is shown.
     */
    private fun setImmersionBar(isFullScreen: Boolean) {
        if (isFullScreen) {
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
            binding.setHideActionBar(true)
        } else {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
            binding.setHideActionBar(false)
        }
    }

    open fun shouldHandleUrl(url: String): Boolean {
        return if (url.startsWith("intbee://")) {
            handleIntbeeUrl(url)
            true
        } else {
            false
        }
    }

    private fun handleIntbeeUrl(url: String) {
        UrlRouter.openUrl(this, url, null)
    }

    /**
     * Keeps isShowErrorState in step with the loading view. Showing the error also clears the
     * title and leaves full screen, so the action bar with its buttons is visible.
     */
    private fun setErrorShow(isShow: Boolean) {
        isShowErrorState = isShow
        if (isShow) {
            resetTitle()
            binding.loadingV.setStatus(2)
        } else {
            binding.loadingV.setStatus(0)
        }
    }

    /**
     * Null or empty JSON clears share info and hides the button. Invalid JSON is only logged, and
     * the previous share info and button stay.
     */
    private fun updateShareInfo(shareJson: String?) {
        try {
            if (!shareJson.isNullOrEmpty()) {
                shareInfo = GsonProvider.getGson().fromJson(shareJson, ShareInfo::class.java)
                binding.setShowShareBtn(isShareEnabled(shareInfo))
            } else {
                shareInfo = null
                binding.setShowShareBtn(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The share button shows only when url, icon, title and desc are all non-empty. A single empty
     * field hides it.
     */
    private fun isShareEnabled(shareInfo: ShareInfo?): Boolean {
        return if (shareInfo == null) {
            false
        } else {
            !(shareInfo.url.isNullOrEmpty()
                    || shareInfo.icon.isNullOrEmpty()
                    || shareInfo.title.isNullOrEmpty()
                    || shareInfo.desc.isNullOrEmpty())
        }
    }

}
