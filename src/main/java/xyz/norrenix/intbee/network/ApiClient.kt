/*
 * Builds one shared OkHttp client and Retrofit instance on the first call to getInstance, then
 * hands out Retrofit service proxies. Requests pass through the application interceptors in the
 * order they were added, then through the network interceptors. The client also has an optional
 * disk cache and a cookie jar. Responses are parsed with Gson, and calls can also be adapted to
 * RxJava 2 types.
 */
package xyz.norrenix.intbee.network

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.http.interceptor.log.RequestAnalyzeInterceptor
import xyz.norrenix.intbee.network.cookie.AppCookieJar
import xyz.norrenix.intbee.job.JobExecutor
import xyz.norrenix.intbee.network2.BaseUrlInterceptor
import xyz.norrenix.intbee.network2.DateSyncInterceptor
import xyz.norrenix.intbee.network2.HeaderInterceptor
import xyz.norrenix.intbee.network2.NetworkHeaderLogInterceptor
import xyz.norrenix.intbee.network2.UserAgentInterceptor
import xyz.norrenix.intbee.cache.DebugHeaderInterceptor
import xyz.norrenix.intbee.cache.NoStoreInterceptor
import xyz.norrenix.intbee.cache.TimestampCacheInterceptor
import xyz.norrenix.intbee.utils.CommonUtils

class ApiClient private constructor() {

  companion object {
    /**
     * The default lazy is synchronized, so concurrent callers all get the same instance.
     */
    private val instanceLazy = lazy { ApiClient() }
    fun getInstance(): ApiClient = instanceLazy.value
  }

  val retrofit: Retrofit

  init {
    // Connect, write and read each time out after 10 seconds, and requests run on
    // JobExecutor.instance through the dispatcher.
    val builder =
        OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .dispatcher(Dispatcher(JobExecutor.instance))

    // 1. 应用拦截器（按执行顺序）
    builder.addInterceptor(BaseUrlInterceptor()) // 最先执行
    builder.addInterceptor(HeaderInterceptor()) // 其次
    builder.addInterceptor(DebugHeaderInterceptor())
    if (AppBuildConfig.DEBUG) {
      builder.addInterceptor(RequestAnalyzeInterceptor(3, "Hive--"))
    }
    builder.addInterceptor(NoStoreInterceptor())

    // 2. 网络拦截器（按执行顺序）
    builder
        .addNetworkInterceptor(UserAgentInterceptor())
        .addNetworkInterceptor(DateSyncInterceptor())
    
    // 仅在调试模式下启用
    if (AppBuildConfig.DEBUG) {
      builder.addNetworkInterceptor(NetworkHeaderLogInterceptor())
    }
    
    // Network interceptors run only when a request actually goes to the network, not when the
    // cache answers it. Being added last, this one is closest to the network and sees the response
    // first on the way back.
    builder.addNetworkInterceptor(TimestampCacheInterceptor()) // 最后执行

    // 3. 缓存
    val cache: Cache? = createCache()
    // If the cache directory cannot be created, createCache returns null and the client runs
    // without a disk cache.
    cache?.let { builder.cache(it) }

    // 4. Cookie Jar（自动管理 Cookie）
    builder.cookieJar(AppCookieJar())

    val client = builder.build()

    retrofit =
        Retrofit.Builder()
            .baseUrl("https://api.app.example")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
  }

  private fun createCache(): Cache? {
    return try {
      val cacheDir = File(CommonUtils.getHttpCacheDir(IntbeeApplication.getInstance()))
      if (!cacheDir.isDirectory || !cacheDir.exists()) {
        cacheDir.mkdirs()
      }
      // 200L * 1024 * 1024 = 209,715,200 bytes.
      Cache(cacheDir, 200L * 1024 * 1024) // 200Mb
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }

  inline fun <reified T> createAnyService(): T {
    return retrofit.create(T::class.java)
  }

  fun <T> createService(clazz: Class<T>): T {
    return retrofit.create(clazz)
  }
}
