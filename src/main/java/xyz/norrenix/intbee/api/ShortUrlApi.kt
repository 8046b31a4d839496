/*
 * Declares one short-link request in two forms, an Observable form and a suspend form.
 */
package xyz.norrenix.intbee.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.response.ShortUrlResp

interface ShortUrlApi {
    /**
     * An absolute URL overrides the Retrofit base URL. A null url is dropped from the query rather
     * than sent.
     */
    @GET("https://s.app.example/short")
    fun getShortUrl(@Query("url") url: String?): Observable<Result<ShortUrlResp>>

    /**
     * 从url得到短链接接口，使用独立的完整地址
     */
    @GET("https://s.app.example/short")
    suspend fun fetchShortUrl(@Query("url") url: String): Result<ShortUrlResp>
}
