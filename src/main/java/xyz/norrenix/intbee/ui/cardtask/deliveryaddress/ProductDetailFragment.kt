/*
 * Shows rich text, passed in as a fragment extra, inside a WebView that loads a bundled HTML page
 * from the app assets. initData wires the back control and the title, builds the WebView into the
 * container view and then configures it. The rich text is sent to the page only after the page
 * reports that loading has finished, through a JavaScript setData call that the asset page has to
 * define.
 */
package xyz.norrenix.intbee.ui.cardtask.deliveryaddress

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import org.json.JSONObject
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseFragmentKt
import xyz.norrenix.intbee.common.WebViewManager
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.util.extraDelegateWithDefault

class ProductDetailFragment : BaseFragmentKt() {

    /**
     * Reads the extra stored under RICH_TEXT_EXTRA_KEY and falls back to an empty string when it
     * is absent.
     */
    private val richTextDelegate = extraDelegateWithDefault(
        RICH_TEXT_EXTRA_KEY,
        ""
    )
    private val richText: String by richTextDelegate
    private lateinit var webView: WebView

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_detail
    }

    override fun initViews() {

    }

    override fun initData(view: View?) {
        this.view?.findViewById<View>(R.id.leftItem)!!.setOnClickListener {
            // The throttle drops rapid repeat taps so a burst of taps does not call finishActivity
            // several times.
            if (!ClickThrottle.isFastClick()) {
                finishActivity()
            }
        }
        this.view?.findViewById<TextView>(R.id.centerItem)!!.text = "测品详情"

        val wManager = WebViewManager(activity!!)
        // WebViewManager places the WebView inside this container, so the layout must provide a
        // ViewGroup with that id.
        webView = wManager.createWebView(this.view?.findViewById<View>(R.id.container) as ViewGroup)
        setupWebView()
    }

    override fun loadData() {

    }

    fun initListener() {

    }

    private fun setupWebView() {
        webView.webViewClient = object : WebViewClient() {
            // This runs after every finished page load, so the rich text is pushed again each
            // time.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pushRichText()
            }
        }
        val url = String.format("file:///android_asset/%s", resources.getString(R.string.product_detail_html))
        webView.loadUrl(url)
    }

    private fun pushRichText() {
        // 富文本作为 JS 字符串字面量传入，需转义
        webView.loadUrl("javascript:setData(${JSONObject.quote(richText)})")
    }

    companion object {
        const val RICH_TEXT_EXTRA_KEY = "EXTRA_RICH"
    }
}
