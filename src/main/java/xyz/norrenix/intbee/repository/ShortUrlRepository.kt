/*
 * Gets a short link for a URL through a ShortUrlApi service built by ServiceFactory, either by
 * suspending and returning the link text or by reporting the result through a ResultCallback.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.response.ShortUrlResp
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.ResultObserver
import xyz.norrenix.intbee.network.ServiceFactory
import xyz.norrenix.intbee.api.ShortUrlApi
import xyz.norrenix.intbee.async.TokenRefresher
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher

class ShortUrlRepository {
    var service: ShortUrlApi

    init {
        service = ServiceFactory.getInstance().create(ShortUrlApi::class.java)
    }

    suspend fun getShortUrl(url: String): String {
        val resp:ShortUrlResp?=TokenRefresher.runResultWithRetry { service.fetchShortUrl(url) }
        // A null response and a null shorturl field both give an empty string rather than null, so
        // callers always receive a non-null String.
        return resp?.shorturl?:""
    }

    fun requestShortUrl(url: String?, callback: ResultCallback<*>?) {
        service.getShortUrl(url)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }
}
