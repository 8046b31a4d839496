/*
 * Forwards every WebViewClient callback overridden here to one delegate that can be swapped at any
 * time. Until setClient is called, the delegate is a plain WebViewClient, so the view behaves as
 * if no custom client were set. Callers change behaviour by calling setClient again, not by
 * installing a new client on the view.
 */
package xyz.norrenix.intbee.common.webview

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The client a [PooledWebView] installs once; each callback goes to the client set last by
 * [setClient], so a reused view can change clients without replacing the installed one.
 */
internal class WebViewClientWrapper : WebViewClient() {

    /**
     * Starts as a base WebViewClient so callbacks that arrive before any setClient call get the
     * platform's default handling.
     */
    private var client: WebViewClient = WebViewClient()

    /**
     * Takes effect for the next callback; a client set earlier simply stops receiving calls.
     */
    fun setClient(client: WebViewClient) {
        this.client = client
    }

    /**
     * The delegate's return value is passed through unchanged, so the delegate alone decides
     * whether the WebView loads the URL itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        client.shouldOverrideUrlLoading(view, request)

    /**
     * The deprecated overloads are forwarded too, so a delegate that overrides only the older form
     * is still called.
     */
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        client.shouldOverrideUrlLoading(view, url)

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) =
        client.onPageStarted(view, url, favicon)

    override fun onPageFinished(view: WebView, url: String?) = client.onPageFinished(view, url)

    override fun onPageCommitVisible(view: WebView, url: String?) = client.onPageCommitVisible(view, url)

    override fun onLoadResource(view: WebView, url: String?) = client.onLoadResource(view, url)

    /**
     * A null result from the delegate lets the WebView fetch the resource normally.
     */
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
        client.shouldInterceptRequest(view, request)

    @Deprecated("Deprecated in Java")
    override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? =
        client.shouldInterceptRequest(view, url)

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) =
        client.onReceivedError(view, request, error)

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) =
        client.onReceivedError(view, errorCode, description, failingUrl)

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) =
        client.onReceivedHttpError(view, request, errorResponse)

    /**
     * The delegate decides whether to proceed or cancel; the base WebViewClient's version cancels
     * the load.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) =
        client.onReceivedSslError(view, handler, error)

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) =
        client.doUpdateVisitedHistory(view, url, isReload)
}
