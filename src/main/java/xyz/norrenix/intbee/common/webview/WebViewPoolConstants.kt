/*
 * Holds the log tag shared by the WebView pool classes.
 */
package xyz.norrenix.intbee.common.webview

internal object WebViewPoolConstants {
    internal const val TAG = "WebViewPool"
}
