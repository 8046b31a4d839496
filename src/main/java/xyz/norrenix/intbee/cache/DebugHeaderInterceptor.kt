package xyz.norrenix.intbee.cache

import okhttp3.Interceptor
import okhttp3.Response
import xyz.norrenix.intbee.common.IntLog

/**
 * Logs each call's cache headers and whether its answer came from the cache or the network
 * (shown only while IntLog is enabled).
 */
class DebugHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (IntLog.enabled) {
            val source = if (response.networkResponse == null && response.cacheResponse != null) "cache" else "network"
            IntLog.debug("${request.url} request Cache-Control: ${request.header(CacheControls.CACHE_CONTROL_HEADER)}, " +
                    "response from $source, Cache-Control: ${response.header(CacheControls.CACHE_CONTROL_HEADER)}")
        }
        return response
    }
}
