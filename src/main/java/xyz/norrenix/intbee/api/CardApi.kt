/*
 * Declares Observable-based Retrofit endpoints for cards, sub-cards, hotkeys, recommendations,
 * card cache and reward info. The interface carries a Deprecated annotation that points to
 * TaskService, so every use of it is flagged as deprecated.
 */
package xyz.norrenix.intbee.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap
import xyz.norrenix.intbee.data.PageData
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity
import xyz.norrenix.intbee.data.entity.OfferRewardEntity
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.response.CardResp
import xyz.norrenix.intbee.data.response.HotkeyPackResp
import xyz.norrenix.intbee.data.response.SubCardResp

@Deprecated("不再使用，使用[TaskService]")
interface CardApi {

    @GET("/mapi/v3/card")
    fun getCards(@QueryMap params: Map<String, String>?): Observable<Result<CardResp>>

    @GET("/mapi/v3/card/hotkeys")
    @Headers("Cache-Control: publish, max-age=3600")
    fun getHotkeys(): Observable<Result<HotkeyPackResp>>

    /**
     * Retrofit repeats the key for each list element, so listOf(1, 2) sends cardIds=1&cardIds=2.
     * This is the same path as findCardsByIds, but the result is parsed into IntBeeCardEntity.
     */
    @GET("/mapi/v3/card/findByIds")
    fun findIntBeeCardsByIds(@Query("cardIds") cardIds: List<Int>?): Observable<Result<List<IntBeeCardEntity>>>

    @GET("/mapi/v3/card/recommend")
    fun listRecommendCards(@QueryMap params: Map<String, String>?): Observable<Result<PageData<CardTaskEntity>>>

    @GET("/mapi/v3/card/cache")
    fun getCardCache(): Observable<Result<List<String>>>

    @GET("/mapi/v3/subcard")
    fun getSubCards(@QueryMap params: Map<String, String>?): Observable<Result<SubCardResp>>

    @GET("/mapi/v3/reward/infos")
    fun listRewardInfos(@QueryMap params: Map<String, String>?): Observable<Result<PageData<OfferRewardEntity>>>

    @GET("/mapi/v3/card/findByIds")
    fun findCardsByIds(@Query("cardIds") cardIds: List<Int>?): Observable<Result<List<CardTaskEntity>>>
}
