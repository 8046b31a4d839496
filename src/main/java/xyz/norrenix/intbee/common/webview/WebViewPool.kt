/*
 * Keeps a small pool of preconfigured WebViews so screens can reuse one instead of building a new
 * instance. The singleton must receive the Application through init before acquireWebView or
 * recycle, which otherwise throw IllegalStateException. acquireWebView hands out a cached view or
 * builds a fresh one on the application context. recycle strips the view of listeners, clients, JS
 * interfaces, history and parent, reapplies its settings, and stores it only while the pool holds
 * fewer than POOL_CAPACITY views. A low-memory callback empties the pool.
 */
package xyz.norrenix.intbee.common.webview

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.LinkedList
import java.util.Queue
import xyz.norrenix.intbee.common.IntLog

class WebViewPool private constructor() {

    private val cache: Queue<WebView> = LinkedList()

    private var application: Application? = null

    companion object {
        /**
         * With a capacity of one, a recycled view that arrives while another is already cached is
         * not added.
         */
        private const val POOL_CAPACITY = 1

        private val instance: Lazy<WebViewPool> = lazy {
            WebViewPool()
        }
        /**
         * Lives in the companion, so a second init call, even with another Application, is
         * ignored.
         */
        private var initialized: Boolean = false

        @JvmStatic
        fun getInstance(): WebViewPool = instance.value

        /**
         * Shared by all released views so they stop forwarding callbacks to the previous screen's
         * client; on a PooledWebView this goes into its wrapper.
         */
        private val emptyClient = WebViewClient()//放一个空的，给cached的WebView设置用的；

        @SuppressLint("SetJavaScriptEnabled")
        internal fun createWebView(context: Context): WebView {
            IntLog.infoLongTag(WebViewPoolConstants.TAG, "createNewWebView")
            // The application context keeps the pooled view from holding on to an Activity after
            // it is recycled.
            val pooledWebView = PooledWebView(context.applicationContext)//使用Application的Context创建
            //配置WebView
            configureSettings(pooledWebView)
            return pooledWebView
        }

        private fun configureSettings(view: WebView) {
            val settings = view.settings
            settings.javaScriptEnabled = true
            settings.defaultTextEncodingName = "UTF-8"
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.setAppCacheEnabled(true)
            settings.loadWithOverviewMode = true
            settings.setSupportZoom(false)
            settings.builtInZoomControls = false
            settings.domStorageEnabled = true
            settings.blockNetworkImage = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            view.isHorizontalScrollBarEnabled = false
            view.isVerticalScrollBarEnabled = false
            // This is a static switch, so it turns off remote debugging for every WebView in the
            // process, not just this one.
            WebView.setWebContentsDebuggingEnabled(false)
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        @JvmStatic
        @Suppress("unused")
        fun prepare() {
            //为初始化WebViewPool添加接口
        }

        fun releaseWebView(webView: WebView) {
            /**
             * 清理监听器、JS接口、WebView里面的视图和页面，
             * 并把它从父视图中移除
             */
            webView.setOnLongClickListener(null)
            webView.setOnTouchListener(null)
            webView.setOnClickListener(null)
            // Only PooledWebView tracks interface names; a plain WebView keeps its interfaces.
            destroyPooledView(webView)
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(emptyClient)
            // On a PooledWebView this loads BLANK_URL rather than wiping the list, which makes its
            // canGoBack return false on the next page.
            webView.clearHistory()
            webView.removeAllViews();
            // Detaching lets the same view be added to a new parent later; adding a view that
            // still has a parent throws.
            val webPar = webView.parent
            if (webPar != null) {
                (webPar as ViewGroup).removeView(webView)
            }
        }
        private fun destroyPooledView(view:WebView){
            if(view is PooledWebView){
                view.removeAllJavascriptInterfaces()
            }
        }
    }

    private fun ensureInitialized() {
        if (application == null) {
            throw IllegalStateException("please call init before！")
        }
    }

    /**
     * 优先从缓存中取WebView，没有时用Application的Context新建一个。
     */
    fun acquireWebView(): WebView {
        ensureInitialized()

        val cached = pollCachedWebView()
        if (cached != null) {
            return cached
        }
        return createWebView(application!!)
    }

    private fun clearCache() {
        IntLog.infoLongTag(WebViewPoolConstants.TAG, "clearCacheWebView")
        val size: Int = cache.size
        if (size > 0) {
            var i = 0
            while (i <= size) {
                pollCachedWebView()
                i++
            }
        }
    }

    private fun pollCachedWebView(): WebView? {
        val res = cache.poll()
        if (res != null) {
            IntLog.infoLongTag(WebViewPoolConstants.TAG, "getWebViewFormCache")
        }
        return res
    }

    fun init(context: Application) {
        if (initialized) {
            return
        }
        initialized = true
        application = context
        registerMemoryCallbacks(context)
    }

    private fun registerMemoryCallbacks(application: Application) {
        application.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                //什么也不做
            }

            override fun onLowMemory() {
                // Cached views are only dropped from the queue; none of them is in use, since
                // acquire removes a view from the cache when handing it out.
                clearCache()
            }
        })
    }

    /**
     * 释放WebView，这个方法会立即把传过来的WebView进行相关处理，并且丢到缓存池中。
     */
    fun recycle(webView: WebView) {
        IntLog.infoLongTag(WebViewPoolConstants.TAG, "recycle")
        ensureInitialized()
        releaseWebView(webView)

        recycleIntoPool(webView)
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    private fun recycleIntoPool(webView: WebView) {
        if (cache.size < POOL_CAPACITY) {
            IntLog.infoLongTag(WebViewPoolConstants.TAG, "offer in pool")
            // Settings are reapplied in case the previous user changed them.
            configureSettings(webView) //回收的时候重新配置一下
            cache.offer(webView)
        }
    }
}
