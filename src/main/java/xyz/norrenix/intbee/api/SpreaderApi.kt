/*
 * Declares suspend Retrofit endpoints for a spreader's products, profile counters, product history
 * and platform evaluations, plus a PUT that terminates products.
 */
package xyz.norrenix.intbee.api

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.PlatformEvaluation
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.entity.SpreaderProduct
import xyz.norrenix.intbee.data.response.SpreaderProfileResp

interface SpreaderApi {

    @GET("/mapi/product/subtask/list")
    suspend fun listSpreaderProducts(@QueryMap params: Map<String, String>): Result<List<SpreaderProduct>>

    /**
     * Without a leading slash, this path resolves against the base URL's own path. The
     * slash-prefixed paths in this interface replace that path instead, so a base URL with a path
     * segment gives them different prefixes.
     */
    @GET("mapi/v3/counter/user/{uuid}")
    suspend fun getSpreaderProfile(@Path("uuid") spreaderUuid: String): Result<SpreaderProfileResp>

    /**
     * All product ids travel in one query string value. Nothing here joins them, so the caller
     * builds that string.
     */
    @PUT("/mapi/product/subtask/termination")
    suspend fun terminateProducts(@Query("product_ids") productIds: String): Result<Any>

    @GET("/mapi/user/product/history/list")
    suspend fun listProductHistory(@QueryMap params: Map<String, String>): Result<List<ProductEntity>>

    @GET("/mapi/user/subtask/spread-info/list")
    suspend fun listPlatformEvaluations(@QueryMap params: Map<String, String>): Result<List<PlatformEvaluation>>
}
