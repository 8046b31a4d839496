/*
 * Rewrites the host of outgoing OkHttp requests. The URL prefix is matched against the registry's
 * default domains to get a domain type, and the registry maps that type to a current URL. That
 * URL's host then replaces the request's host. If any step yields nothing, the request is sent on
 * unchanged.
 */
package xyz.norrenix.intbee.network2

import android.net.Uri

import okhttp3.Interceptor
import okhttp3.Response

import xyz.norrenix.intbee.DomainRegistry

class BaseUrlInterceptor : Interceptor {

    companion object {
        private const val TAG = "BaseUrlInterceptor"
    }

    /**
     * 根据请求URL的前缀，识别域名类型
     */
    private fun resolveDomainType(url: String): String {
        val domains = DomainRegistry.getDefaultDomains()
        // Checks run in this order and the first prefix match wins, so a URL matching two defaults
        // is classed by the earlier one.
        return when {
            url.startsWith(domains.baseDomain) -> "BASE_DOMAIN"
            url.startsWith(domains.staticDomain) -> "STATIC_DOMAIN"
            url.startsWith(domains.getItem()) -> "ITEM_DOMAIN"
            url.startsWith(domains.shortUrlDomain) -> "SHORT_URL_DOMAIN"
            else -> ""
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalUrl = request.url.toString()

        // 识别域名类型，找不到时直接放行
        val domainType = resolveDomainType(originalUrl)
        if (domainType.isBlank()) {
            return chain.proceed(request)
        }

        // 读取对应域名类型的实际 URL
        val resolvedUrl = DomainRegistry.resolveUrl(domainType)
        if (resolvedUrl.isBlank()) {
            return chain.proceed(request)
        }

        // 解析出目标主机
        val targetHost = Uri.parse(resolvedUrl).host
        if (targetHost.isNullOrBlank()) {
            return chain.proceed(request)
        }

        // 替换请求URL中的主机部分
        val newUrl = request.url.newBuilder()
            .host(targetHost)
            .build()

        val newRequest = request.newBuilder()
            .url(newUrl)
            .build()

        return chain.proceed(newRequest)
    }
}
