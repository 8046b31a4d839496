/*
 * Builds OkHttp CacheControl values and Cache-Control header strings for requests. The two
 * week-long presets are built on first access and reused afterwards.
 */
package xyz.norrenix.intbee.cache

import java.util.concurrent.TimeUnit
import okhttp3.CacheControl

/**
 * 缓存控制参数辅助类
 */
class CacheControls {
    companion object {

        const val CACHE_CONTROL_HEADER = "Cache-Control"
        private const val MAX_AGE_DAYS = 7

        val onlyIfCachedWeek: CacheControl by lazy {
            CacheControls.buildOnlyIfCached(MAX_AGE_DAYS, TimeUnit.DAYS)
        }

        val noCacheWeek: CacheControl by lazy {
            CacheControls.buildNoCache(MAX_AGE_DAYS, TimeUnit.DAYS)
        }

        /**
         * CacheControl.toString renders max-age in seconds, so maxAge 1 with TimeUnit.HOURS
         * returns "private, max-age=3600". TimestampCacheInterceptor writes this string onto
         * responses.
         */
        fun buildPrivateMaxAgeHeader(maxAge: Int, timeUnit: TimeUnit): String {
            val cacheControl = CacheControl.Builder()
                    .maxAge(maxAge, timeUnit)
                    .build()
            return "private, $cacheControl"
        }

        fun buildNoCache(maxAge: Int, timeUnit: TimeUnit): CacheControl {
            return CacheControl.Builder()
                    .maxAge(maxAge, timeUnit)//设置缓存的有效期
                    .noCache()//设置缓存策略
                    .build()
        }

        fun maxAge(maxAge: Int, timeUnit: TimeUnit): CacheControl =
                CacheControl.Builder().maxAge(maxAge, timeUnit).build()

        /**
         * max-stale accepts a stored response up to this long past its expiry.
         */
        fun maxStale(maxStale: Int, timeUnit: TimeUnit): CacheControl =
                CacheControl.Builder().maxStale(maxStale, timeUnit).build()

        /**
         * With only-if-cached, OkHttp never goes to the network and answers 504 when no usable
         * cached copy exists. Here the max-age of 7 days makes any copy older than a week
         * unusable.
         */
        fun buildOnlyIfCached(maxAge: Int, timeUnit: TimeUnit): CacheControl {
            return CacheControl.Builder()
                    .maxAge(maxAge, timeUnit)//设置缓存的有效期
                    .onlyIfCached()//设置缓存策略
                    .build()
        }
    }
}
