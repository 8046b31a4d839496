/*
 * Logs the request's headers as they stand when this interceptor runs, then passes an unchanged
 * copy of the request on.
 */
package xyz.norrenix.intbee.network2

import okhttp3.Interceptor
import okhttp3.Response

import xyz.norrenix.intbee.common.IntLog

class NetworkHeaderLogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        IntLog.infoLongTag("NetworkHeaderLog", request.headers.toString())

        return chain.proceed(requestBuilder.build())
    }
}
