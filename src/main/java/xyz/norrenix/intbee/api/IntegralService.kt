/*
 * Declares the Retrofit endpoints for the points feature: the user's balance, tasks and
 * pending-task count, the product catalogue and per-product exchange detail, exchange acquisition,
 * sign-in awards, and the draw, balance and exchange histories. Every method is a suspend
 * function, so callers run it inside a coroutine and get the decoded body back directly. List
 * endpoints take their filters and paging as a string map, and each map entry becomes one query
 * pair. Single-product calls put the id into the path instead.
 */
package xyz.norrenix.intbee.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import xyz.norrenix.intbee.data.PageData
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.DrawIntegralHistory
import xyz.norrenix.intbee.data.entity.IntegralHistory
import xyz.norrenix.intbee.data.entity.IntegralProduct
import xyz.norrenix.intbee.data.entity.IntegralProductDetail
import xyz.norrenix.intbee.data.entity.IntegralTask
import xyz.norrenix.intbee.data.entity.PendingCompleteIntegralTaskCount
import xyz.norrenix.intbee.data.entity.ProductExchangeHistory
import xyz.norrenix.intbee.data.entity.SignInInfo
import xyz.norrenix.intbee.data.entity.UserIntegralInfo

/**
 * A non-2xx status surfaces from these suspend calls as a thrown retrofit2.HttpException rather
 * than a null result, so callers need to catch it.
 */
interface IntegralService {
    /**
     * Every path here starts with a slash, so it resolves from the host root and drops any path on
     * the base URL.
     */
    @GET("/mapi/integral/user")
    suspend fun getUserIntegral(): Result<UserIntegralInfo>?

    @GET("/mapi/integral/itme/event/content")
    suspend fun getIntegralTasks(): Result<List<IntegralTask>>?

    @GET("/mapi/integralProduct/list")
    suspend fun getIntegralProducts(@QueryMap options: Map<String, String>): Result<PageData<IntegralProduct>>?

    @GET("/mapi/integral/drawHistory")
    suspend fun getDrawHistory(@QueryMap options: Map<String, String>): Result<List<DrawIntegralHistory>>?

    @GET("/mapi/integralExchange/{product_id}")
    suspend fun getProductExchangeDetail(@Path("product_id") productId: Long): Result<IntegralProductDetail>?

    @GET("/mapi/integral/itme/num")
    suspend fun getPendingTaskCount(): Result<PendingCompleteIntegralTaskCount>?

    @GET("/mapi/integralExchange/acquire/{product_id}")
    suspend fun acquireProductExchange(@Path("product_id") productId: Long): Result<Any>?

    @GET("/mapi/integral/activity/signin/award")
    suspend fun getSignInAwards(): Result<List<SignInInfo>>?

    @GET("/mapi/integral/user/history")
    suspend fun getIntegralHistory(@QueryMap options: Map<String, String>): Result<List<IntegralHistory>>?

    @GET("/mapi/integralExchange/list")
    suspend fun getProductExchangeHistory(@QueryMap options: Map<String, String>): Result<PageData<ProductExchangeHistory>>?
}
