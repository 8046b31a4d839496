/*
 * Takes WebViews from one pooled engine shared by every instance, adds them to a container, and
 * returns the held view to the pool when its lifecycle owner is destroyed. Each constructor
 * initializes the pool once with the Application and registers this object as a lifecycle
 * observer; the add methods then acquire a view and keep it.
 */
package xyz.norrenix.intbee.common

import android.app.Application
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import xyz.norrenix.intbee.common.webview.WebViewPool

class WebViewManager : DefaultLifecycleObserver {
    /**
     * Only the most recently added view is kept; destroyWebView recycles this one.
     */
    private var webView: WebView? = null

    constructor(context: Context) {
        val application = context.applicationContext as Application
        initEngine(application)
        // When the context is not a LifecycleOwner, nothing recycles the view automatically, so
        // the owner must call destroyWebView.
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(this)
        }
    }

    constructor(fragment: Fragment) {
        val application = fragment.requireActivity().application
        initEngine(application)
        // The view lifecycle is not available before the fragment's view exists
        try {
            fragment.viewLifecycleOwner.lifecycle.addObserver(this)
        } catch (e: Exception) {
            fragment.lifecycle.addObserver(this)
        }
    }

    private fun initEngine(context: Application) {
        // The pool lives in the companion object, so this check makes init run once across all
        // instances.
        if (!engine.isInitialized()) {
            engine.init(context)
        }
    }

    fun createWebView(container: ViewGroup): WebView {
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return addWebView(container, params)
    }

    fun addWebView(container: ViewGroup, params: ViewGroup.LayoutParams): WebView {
        return addWebViewAt(container, -1, params)
    }

    // A negative index appends the view at the end of the container
    fun addWebViewAt(container: ViewGroup, index: Int, params: ViewGroup.LayoutParams): WebView {
        val view = engine.acquireWebView()
        webView = view
        if (index >= 0) {
            container.addView(view, index, params)
        } else {
            container.addView(view, params)
        }
        return webView!!
    }

    fun destroyWebView() {
        // Clearing the field after recycling makes repeated calls, such as onDestroy after a
        // manual destroy, do nothing.
        if (webView != null) {
            engine.recycle(webView!!)
            webView = null
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        IntLog.infoLongTag("Other", "WebViewManager onDestroy")
        destroyWebView()
    }

    companion object {
        private val engine = WebViewPool.getInstance()
    }
}
