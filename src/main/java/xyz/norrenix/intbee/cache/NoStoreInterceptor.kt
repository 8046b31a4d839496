/*
 * Makes every request leave with an explicit caching directive, falling back to no-store when none
 * is given.
 */
package xyz.norrenix.intbee.cache

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求未指定缓存策略时，添加no-store
 */
class NoStoreInterceptor: Interceptor {
    /**
     * A request keeps its headers only if it already has no-store, no-cache or a positive max-age.
     * Any other request has its Cache-Control replaced by no-store, including max-age=0, max-stale
     * or only-if-cached.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cacheControl = request.cacheControl
        val useCache = cacheControl.noStore
                || cacheControl.noCache
                || cacheControl.maxAgeSeconds > 0
        if (useCache) {
            return chain.proceed(request.newBuilder().build())
        }
        val newRequest = request.newBuilder()
                .cacheControl(CacheControl.Builder().noStore().build())
                .build()
        return chain.proceed(newRequest)
    }
}
