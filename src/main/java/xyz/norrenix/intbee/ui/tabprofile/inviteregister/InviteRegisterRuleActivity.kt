package xyz.norrenix.intbee.ui.tabprofile.inviteregister

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.R as ViewIds
import xyz.norrenix.intbee.base.BaseActivityKt
import xyz.norrenix.intbee.common.UrlRouter
import xyz.norrenix.intbee.common.webview.CommonWebAction
import xyz.norrenix.intbee.common.WebViewManager
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.utils.DateUtils

class InviteRegisterRuleActivity : BaseActivityKt() {

    /**
     * Stays null until setupWebView runs from initViews; onBackPressed tolerates null.
     */
    private var webView: WebView? = null

    override fun getLayoutId() = R.layout.activity_invite_register_rule

    override fun initData() {}

    override fun initViews() {
        findViewById<TextView>(R.id.centerItem).text = "邀请好友"
        findViewById<ImageView>(R.id.leftItem).setOnClickListener {
            if (!ClickThrottle.isFastClick()) {
                // Goes through onBackPressed so the left item steps back in web history before
                // finishing.
                onBackPressed()
            }
        }
        findViewById<TextView>(R.id.rightItem).apply {
            text = "邀请明细"
            setOnClickListener {
                if (!ClickThrottle.isFastClick()) {
                    startActivity(InviteRegisterDetailActivity::class.java)
                }
            }
        }
        setupWebView()
    }

    override fun initListeners() {}

    private fun setupWebView() {
        val manager = WebViewManager(this)
        val container = findViewById<FrameLayout>(R.id.webViewContainer)
        webView = manager.createWebView(container)
        // Clients and the script interface are attached before loadUrl, so they already apply to
        // the first page.
        configureWebView(webView!!)
        webView?.loadUrl(buildInviteUrl())
    }

    private fun buildInviteUrl(): String {
        // The t query parameter is DateUtils.getServerTime().
        return "https://item.invite.example/inviteFriend.html?t=${DateUtils.getServerTime()}"
    }

    private fun configureWebView(target: WebView) {
        target.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Returns early when the layout has no progressBar view.
                if (findViewById<ProgressBar>(R.id.progressBar) == null) return
                // Below 100 the bar is shown with the current value; at 100 it is hidden.
                if (newProgress != 100) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.progressBar).progress = newProgress
                } else {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                }
            }
        }
        target.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                // Custom-scheme links return true, so the WebView does not load them itself. All
                // other URLs fall back to the default handling.
                return handleCustomScheme(url) || super.shouldOverrideUrlLoading(view, url)
            }
        }
        // Page scripts reach the common web actions under the name "android".
        target.addJavascriptInterface(CommonWebAction(this, target), "android")
    }

    override fun onBackPressed() {
        val target = webView
        // Goes back one page while the WebView has history; otherwise it closes the activity.
        if (target?.canGoBack() == true) {
            target.goBack()
            return
        }
        finish()
    }

    private fun handleCustomScheme(url: String): Boolean {
        if (url.startsWith("intbee://")) {
            openSchemeUrl(url)
            return true
        }
        return false
    }

    private fun openSchemeUrl(url: String) {
        UrlRouter.openUrl(this, url, null)
    }
}
