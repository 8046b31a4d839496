/*
 * Declares the LingJi merchant-service calls: merchant user lookup and creation, spreader bill
 * stats, daily order counts, product pages, items and categories, and the task description. Each
 * one is a suspend function.
 */
package xyz.norrenix.intbee.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import xyz.norrenix.intbee.data.PageData
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.LingJiIncomeEntity
import xyz.norrenix.intbee.data.entity.LingJiTaskEntity
import xyz.norrenix.intbee.data.request.LingJiCreateUserReq
import xyz.norrenix.intbee.data.response.LingJiBillStatResp
import xyz.norrenix.intbee.data.response.LingJiCategory
import xyz.norrenix.intbee.data.response.LingJiDescriptionResp
import xyz.norrenix.intbee.data.response.LingJiUserInfoResp

interface LingJiService {
    /**
     * Paths without a leading slash resolve under the base URL's path, so with a base path of /x/
     * this call hits /x/api/merchantService/user, while the slash-led paths below drop /x/.
     */
    @GET("api/merchantService/user")
    suspend fun getMerchantUser(): Result<LingJiUserInfoResp?>

    @GET("mapi/lingji/bill/stat")
    suspend fun getBillStat(@Query("spreaderUuid") uuid: String): Result<LingJiBillStatResp?>

    @GET("/api/merchantService/order/count_daily")
    suspend fun getDailyOrderCount(@QueryMap options: Map<String, String>): Result<List<LingJiIncomeEntity>?>

    @GET("api/merchantService/product/item/{id}")
    suspend fun getProductItem(@Path("id") id: String): Result<LingJiTaskEntity?>

    /**
     * Each map entry becomes one query pair, and Retrofit throws on a null value, so entries
     * holding null must be removed before the call.
     */
    @GET("api/merchantService/product/page")
    suspend fun getProductPage(@QueryMap options: Map<String, String?>): Result<PageData<LingJiTaskEntity>?>

    @POST("api/merchantService/user/add")
    suspend fun addMerchantUser(@Body request: LingJiCreateUserReq): Result<Any>

    @GET("/api/merchantService/product/categoryList")
    suspend fun getProductCategories(): Result<List<LingJiCategory>?>

    @GET("/api/merchantService/task")
    suspend fun getMerchantTask(): Result<LingJiDescriptionResp?>
}
