package xyz.norrenix.intbee.network.cookie

import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * In-memory cookie store for AppCookieJar: a cookie replaces the one of the same name, domain and
 * path; expired cookies are dropped; load returns those that match the url.
 */
class CookieStore {

  private val cookies = mutableListOf<Cookie>()

  @Synchronized
  fun load(url: HttpUrl): List<Cookie>? {
    val now = System.currentTimeMillis()
    cookies.removeAll { it.expiresAt < now }
    return cookies.filter { it.matches(url) }
  }

  @Synchronized
  fun save(url: HttpUrl, newCookies: List<Cookie>) {
    for (cookie in newCookies) {
      cookies.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
      cookies.add(cookie)
    }
  }
}
