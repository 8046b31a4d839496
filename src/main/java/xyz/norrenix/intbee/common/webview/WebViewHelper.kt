package xyz.norrenix.intbee.common.webview

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment

/**
 * Shows a piece of rich text (HTML) in a pooled WebView placed in a container. The view comes from
 * [WebViewManager], so it goes back to the pool when the host is destroyed.
 */
class WebViewHelper private constructor(private val manager: WebViewManager) {

    constructor(context: Context) : this(WebViewManager(context))

    constructor(fragment: Fragment) : this(WebViewManager(fragment))

    private var webView: WebView? = null
    private var html: String = ""
    /** Padding around the text in CSS pixels, which scale with the screen density like dp. */
    private var padding = 0
    private var topPadding = 0

    fun attachTo(container: ViewGroup, params: ViewGroup.LayoutParams) = attachTo(container, -1, params)

    /** A negative index adds the view at the end of the container. */
    fun attachTo(container: ViewGroup, index: Int, params: ViewGroup.LayoutParams) {
        webView = manager.createWebView(container, index, params)
    }

    fun attach(container: ViewGroup) {
        webView = manager.createWebView(container)
    }

    /** Text keeps the page's own size whatever the system font scale. */
    fun setup() {
        webView?.settings?.textZoom = 100
    }

    fun setPadding(padding: Int) {
        this.padding = padding
        this.topPadding = padding
    }

    fun setTopPadding(padding: Int) {
        topPadding = padding
    }

    fun loadHtml(html: String?) {
        this.html = html.orEmpty()
        render()
    }

    fun loadContent(html: String?) = loadHtml(html)

    fun loadRichText(html: String?) = loadHtml(html)

    fun load(html: String?) = loadHtml(html)

    /** Shows the text again, with the paddings set since. Images are fitted to the width. */
    fun render() {
        val page = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                "<style>body{margin:0;padding:${topPadding}px ${padding}px ${padding}px ${padding}px;word-wrap:break-word;}" +
                "img{max-width:100%;height:auto;}</style></head><body>$html</body></html>"
        webView?.loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
    }
}
