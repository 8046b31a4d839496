/*
 * Declares suspend Retrofit endpoints for equity card coupons: a paged listing, a single lookup by
 * id, and unused or available lists and counts keyed by a card id and a type.
 */
package xyz.norrenix.intbee.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import xyz.norrenix.intbee.data.PageData
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.CardCouponEntity
import xyz.norrenix.intbee.data.response.CardTaskUnUseCouponResp

interface EquityApi {

    @GET("/mapi/equity/cards")
    suspend fun listCards(@QueryMap params: Map<String, String>): Result<PageData<CardCouponEntity>>

    @GET("/mapi/equity/{id}")
    suspend fun getCard(@Path("id") cardId: Long): Result<CardCouponEntity>

    @GET("/mapi/equity/card/unused")
    suspend fun getUnusedCardCount(): Result<Int>

    /**
     * Path placeholders are filled from the arguments, so card_id 5 with type 1 gives
     * /mapi/equity/unused/5/1. The two available endpoints below substitute the same way.
     */
    @GET("/mapi/equity/unused/{card_id}/{type}")
    suspend fun getUnusedCardTask(@Path("card_id") card_id: Long, @Path("type") type: Int): Result<CardTaskUnUseCouponResp>

    @GET("/mapi/equity/available/list/{card_id}/{type}")
    suspend fun listAvailableCards(@Path("card_id") card_id: Long, @Path("type") type: Int): Result<List<CardCouponEntity>>

    @GET("/mapi/equity/available/count/{card_id}/{type}")
    suspend fun getAvailableCount(@Path("card_id") card_id: Long, @Path("type") type: Int): Result<Int>

}
