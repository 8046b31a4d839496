/*
 * A WebView meant for reuse from a pool. It records the names of injected JS interfaces so they
 * can all be removed at recycle time, and it routes every setWebViewClient call into one wrapper
 * that is installed once. It also turns clearHistory into loading a marker blank page, which
 * canGoBack treats as a wall.
 */
package xyz.norrenix.intbee.common.webview

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import xyz.norrenix.intbee.common.IntLog

/**
 * 可复用的WebView：记录注入的JS接口，包装WebViewClient，
 * 并用空白页代替清空历史
 */
internal class PooledWebView : WebView {

    val clientWrapper: WebViewClientWrapper = WebViewClientWrapper()

    val javascriptInterfaces: MutableSet<String> = mutableSetOf()

    constructor(context: Context) : super(context)

    /**
     * 初始化WebView的状态
     */
    init {
        initClient()
    }

    private fun initClient() {
        // super is used because the override below only forwards to the wrapper; this is the one
        // place the wrapper itself becomes the WebView's client.
        super.setWebViewClient(clientWrapper)
    }

    override fun addJavascriptInterface(obj: Any, interfaceName: String) {
        IntLog.infoLongTag(WebViewPoolConstants.TAG, "addJavascriptInterface: $interfaceName")
        javascriptInterfaces.add(interfaceName)
        super.addJavascriptInterface(obj, interfaceName)
    }

    override fun removeJavascriptInterface(interfaceName: String) {
        IntLog.infoLongTag(WebViewPoolConstants.TAG, "removeJavascriptInterface: $interfaceName")
        javascriptInterfaces.remove(interfaceName)
        super.removeJavascriptInterface(interfaceName)
    }

    override fun clearHistory() {
        IntLog.infoLongTag(WebViewPoolConstants.TAG, "clearHistory")

        // 加载空白页代替清空历史，loadUrl 的页面会被添加到 BackForwardList 末端
        loadUrl(BLANK_URL)
    }

    override fun canGoBack(): Boolean {
        val backForwardList = copyBackForwardList()
        val currentIndex = backForwardList.getCurrentIndex()
        // Example: history [A, BLANK_URL, B] at index 2 returns false, so a reused view can't go
        // back into the previous user's page.
        if (currentIndex > 0 && backForwardList.getItemAtIndex(currentIndex - 1).getUrl() == BLANK_URL) {
            // 上一页是空白页时不能后退
            return false
        }
        return currentIndex > 0
    }

    fun removeAllJavascriptInterfaces() {
        //遍历副本，避免遍历时修改原集合
        val removeList: MutableSet<String> = mutableSetOf()
        // removeJavascriptInterface removes from javascriptInterfaces, so looping over the live
        // set would modify it during iteration.
        removeList.addAll(javascriptInterfaces)
        for (interfaceName in removeList) {
            removeJavascriptInterface(interfaceName)
        }
    }

    fun clearBackHistory() {
        super.clearHistory()
    }

    override fun setWebViewClient(client: WebViewClient) {
        clientWrapper.setClient(client)
    }

    companion object {
        internal const val BLANK_URL: String = "about:blank?key=intbee"
    }

}
