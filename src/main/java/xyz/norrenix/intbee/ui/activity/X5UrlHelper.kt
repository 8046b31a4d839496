/*
 * Detects URLs that begin with the x5japp scheme, matched case-sensitively.
 */
package xyz.norrenix.intbee.ui.activity

class X5UrlHelper {
    companion object {
        fun isX5AppUrl(url: String): Boolean = url.startsWith("x5japp", false)
    }
}
