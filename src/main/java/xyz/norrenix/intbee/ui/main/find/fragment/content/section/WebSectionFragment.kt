/*
 * Shows one web page on the find screen. It loads the argument URL into a WebView taken from
 * WebViewPool and gives that view back when the fragment's view is destroyed. A loading overlay
 * switches states: reloadPage sets loading, onPageFinished sets content unless a main-frame error
 * set loadFailed, and onReceivedError sets error. Refresh requests arrive as FindRefreshEvent. A
 * resumed fragment reloads, or, with no URL or WebView, only posts FindRefreshFinishedEvent, which
 * every finished page load also posts. Every navigation the page starts goes to UrlRouter instead
 * of loading in place.
 */
package xyz.norrenix.intbee.ui.main.find.fragment.content.section

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.fragment.BasicFragment
import xyz.norrenix.intbee.common.UrlRouter
import xyz.norrenix.intbee.common.webview.CommonWebAction
import xyz.norrenix.intbee.common.webview.WebViewPool
import xyz.norrenix.intbee.databinding.FragmentFindWebSectionBinding
import xyz.norrenix.intbee.ui.main.find.FindRefreshEvent
import xyz.norrenix.intbee.ui.main.find.FindRefreshFinishedEvent
import xyz.norrenix.intbee.util.extraDelegateWithDefault

class WebSectionFragment : BasicFragment<FragmentFindWebSectionBinding>() {


    /**
     * Missing argument gives an empty URL, and reloadPage then does nothing.
     */
    private val url: String by extraDelegateWithDefault(URL_KEY, "")
    private var webView: WebView? = null
    /**
     * Reset at the start of each load and set by main-frame errors, so a finish callback after a
     * failed load keeps the error state.
     */
    private var loadFailed: Boolean = false

    private fun createWebView(): WebView {
        val activity = requireActivity()
        // requireActivity throws if the fragment is not attached.
        val webView = WebViewPool.createWebView(activity)
        // Index 0 places it behind the container's other children.
        binding.webViewContainer.addView(webView, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        configureWebView(webView)
        return webView
    }

    /**
     * Used for the first load and for the retry button.
     */
    private fun reloadPage() {
        if (url.isBlank()) {
            return
        }

        // 0: loading state
        binding.loadingBinding.setStatus(0)
        loadUrl()
    }

    private fun loadUrl() {
        loadFailed = false
        // Created lazily once per view lifetime; onDestroyView clears it, so a recreated view gets
        // a fresh one in its new container.
        if (webView == null) {
            webView = createWebView()
        }

        webView?.loadUrl(url)
    }

    private fun reloadOrRefresh() {
        val v = webView
        // Unlike reloadPage, a refresh reloads without showing the loading state.
        if (url.isNotBlank() && v != null) {
            loadUrl()
        } else {
            postRefreshEvent()
        }
    }

    private fun postRefreshEvent() {
        IntbeeApplication.getInstance().eventBus.post(FindRefreshFinishedEvent())
    }

    private fun configureWebView(webView: WebView) {
        // Exposes CommonWebAction to page scripts under the name "android".
        webView.addJavascriptInterface(CommonWebAction(this, webView), "android")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (!loadFailed) {
                    // 1: content state
                    binding.loadingBinding.setStatus(1)
                }
                // Posted after failed loads too, so every refresh gets its finished event.
                postRefreshEvent()
            }

            // This request-based overload exists only from API 21, so below that loadFailed is
            // never set here.
            @RequiresApi(21)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Errors on subresources such as images leave the page state alone.
                if (request?.isForMainFrame == true) {
                    loadFailed = true
                    // 2: error state
                    binding.loadingBinding.setStatus(2)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                UrlRouter.openUrl(requireActivity(), url, "")
                // Returning true cancels the WebView's own navigation after handing the URL to the
                // router.
                return true
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.reloadBtn -> reloadPage()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_find_web_section
    }

    override fun onDestroyView() {
        webView?.let {
            // The view goes back to the pool before the reference is dropped.
            WebViewPool.releaseWebView(it)
        }
        webView = null
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FindRefreshEvent) {
        // Every registered instance receives the event; only the resumed one acts.
        if (isFragmentResumed()) {
            reloadOrRefresh()
        }
    }

    override fun initView() {
        registerEventBus()
    }

    override fun loadData() {
        reloadPage()
    }

    companion object Factory {
        private const val URL_KEY = "EXTRA_URL"

        /**
         * The URL travels in the arguments bundle, so it survives fragment recreation.
         */
        fun newInstance(url: String): WebSectionFragment {
            val bundle = Bundle()
            bundle.putString(URL_KEY, url)
            val f = WebSectionFragment()
            f.arguments = bundle
            return f
        }
    }
}
