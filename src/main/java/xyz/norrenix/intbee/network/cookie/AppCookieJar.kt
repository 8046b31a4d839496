package xyz.norrenix.intbee.network.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * OkHttp CookieJar 实现，委托 CookieStore 保存和读取 Cookie
 */
class AppCookieJar : CookieJar {

  /**
   * Cookies live only in this jar's store. ApiClient creates one jar, so all its requests share
   * them.
   */
  private val cookieStore = CookieStore()

  override fun loadForRequest(url: HttpUrl): List<Cookie> {
    // 从 CookieStore 读取 Cookie，没有时返回空列表
    return cookieStore.load(url) ?: emptyList()
  }

  override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
    // 保存服务器返回的 Cookie，后续请求由 loadForRequest 带上
    cookieStore.save(url, cookies)
  }
}
