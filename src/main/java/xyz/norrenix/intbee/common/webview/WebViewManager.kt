package xyz.norrenix.intbee.common.webview

import android.app.Application
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * WebView 生命周期管理器。
 *
 * 从 [WebViewPool] 借用 WebView，绑定到宿主 Activity/Fragment 的生命周期，
 * 在 onDestroy 时归还给池。
 *
 * 使用示例：
 * ```
 * // Fragment 中
 * val wvManager = WebViewManager(this)
 * val webView = wvManager.createWebView(containerView)
 *
 * // Activity 中
 * val wvManager = WebViewManager(this)
 * val webView = wvManager.createWebView(containerView)
 * ```
 */
class WebViewManager : DefaultLifecycleObserver {

    private var webView: WebView? = null

    /**
     * 使用 Activity 创建 WebViewManager。
     * 必要时会初始化 [WebViewPool]。
     *
     * @param context 宿主；若为 [LifecycleOwner]，在其销毁时自动归还 WebView。
     */
    constructor(context: Context) {
        val application = context.applicationContext as Application
        initPool(application)

        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }

    /**
     * 使用 Fragment 创建 WebViewManager。
     * 必要时会初始化 [WebViewPool]。
     *
     * @param fragment 宿主 Fragment，必须已 attach。
     */
    constructor(fragment: Fragment) {
        val application = fragment.requireActivity().application
        initPool(application)

        // 对于 Fragment，使用视图生命周期（视图 destroyed 时自动释放）。
        try {
            fragment.viewLifecycleOwner.lifecycle.addObserver(this)
        } catch (e: Exception) {
            // 如果 viewLifecycleOwner 不可用（如已销毁），退回到 Fragment 生命周期。
            fragment.lifecycle.addObserver(this)
        }
    }

    private fun initPool(application: Application) {
        if (!webViewPool.isInitialized()) {
            webViewPool.init(application)
        }
    }

    /**
     * 从池中获取 [WebView] 并以铺满的大小添加到提供的容器末尾。
     *
     * @param containerView 宿主布局中的 [ViewGroup] 容器，用于添加 WebView。
     * @return 附加到容器中的 [WebView] 实例。
     */
    fun createWebView(containerView: ViewGroup): WebView {
        val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return createWebView(containerView, lp)
    }

    /**
     * 从池中获取 [WebView] 并将其添加到提供的容器末尾。
     *
     * @param containerView 宿主布局中的 [ViewGroup] 容器，用于添加 WebView。
     * @param lp            [ViewGroup.LayoutParams]，决定 WebView 在容器中的大小和位置。
     * @return 附加到容器中的 [WebView] 实例。
     */
    fun createWebView(containerView: ViewGroup, lp: ViewGroup.LayoutParams): WebView {
        return createWebView(containerView, -1, lp)
    }

    /**
     * 从池中获取 [WebView] 并将其添加到提供的容器中。
     *
     * @param containerView 宿主布局中的 [ViewGroup] 容器，用于添加 WebView。
     * @param index         WebView 在容器中的位置，小于 0 时添加到末尾。
     * @param lp            [ViewGroup.LayoutParams]，决定 WebView 在容器中的大小和位置。
     * @return 附加到容器中的 [WebView] 实例。
     */
    fun createWebView(containerView: ViewGroup, index: Int, lp: ViewGroup.LayoutParams): WebView {
        webView = webViewPool.acquireWebView()
        // 将 WebView 添加到容器中，使用给定的 LayoutParams。
        if (index >= 0) {
            containerView.addView(webView, index, lp)
        } else {
            containerView.addView(webView, lp)
        }
        return webView!!
    }

    /**
     * 将 [WebView] 归还给池，以便重新使用。
     * 自动在 Activity/Fragment 销毁时调用，但也可以手动调用。
     */
    fun releaseWebView() {
        webView?.let {
            webViewPool.recycle(it)
            webView = null
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        releaseWebView()
    }

    companion object {
        private val webViewPool = WebViewPool.getInstance()
    }
}
