/*
 * Gives requests with a positive max-age a unique URL so the network sees a fresh request. It then
 * returns a response that reports the original URL. If the server gave no caching directive, the
 * response gets a private max-age copied from the request.
 */
package xyz.norrenix.intbee.cache

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求url添加时间戳参数，响应中恢复原始请求，
 * 响应未指定缓存策略时按请求的max-age补充缓存Header
 */
class TimestampCacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cacheControl = request.cacheControl
        val maxAgeSeconds = cacheControl.maxAgeSeconds
        if (maxAgeSeconds <= 0) {
            return chain.proceed(request.newBuilder().build())
        }
        val rUrl = request.url
        val nowTime = System.currentTimeMillis()
        // Appending t with the current milliseconds makes each URL unique, so /a?x=1 becomes
        // /a?x=1&t=<millis>.
        val newUrl = rUrl.newBuilder()
                .addQueryParameter("t", nowTime.toString())
                .build()
        val newRequest = request.newBuilder()
                .url(newUrl)
                .build()
        val response = chain.proceed(newRequest)
        val orgUrl = rUrl.newBuilder()
                .build()
        // Only the URL is swapped back. Other request fields come from response.request, which
        // later interceptors may have changed.
        val orgRequest = response.request.newBuilder()
                .url(orgUrl)
                .build()
        val respCacheControl = response.cacheControl
        val isAddCache = !(respCacheControl.noStore
                || respCacheControl.noCache
                || respCacheControl.maxAgeSeconds > 0)
        val builder = response.newBuilder()
                .request(orgRequest)
                .removeHeader("Pragma")
        if (isAddCache) {
            builder.header(CacheControls.CACHE_CONTROL_HEADER,
                CacheControls.buildPrivateMaxAgeHeader(maxAgeSeconds, TimeUnit.SECONDS))
        }
        return builder.build()
    }

}
