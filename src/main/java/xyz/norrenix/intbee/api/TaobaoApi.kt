/*
 * Declares suspend Retrofit endpoints under /api/merchantService/taobao for the token, the
 * authorization code URL, material queries and searches, and tpwd creation. Five of the six
 * declare a nullable payload inside Result, so callers must handle an absent value.
 */
package xyz.norrenix.intbee.api

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.response.TaoBaoKeSearchResp
import xyz.norrenix.intbee.data.response.TaoBaoKeTaskResp
import xyz.norrenix.intbee.data.response.TaoBaoKeUserInfo

interface TaobaoApi {

    @GET("/api/merchantService/taobao/getToken")
    suspend fun getTaoBaoToken(): Result<TaoBaoKeUserInfo>

    @GET("/api/merchantService/taobao/authorizeCodeUrl")
    suspend fun getAuthorizeCodeUrl(@Query("view") view: String): Result<String?>

    @GET("/api/merchantService/taobao/tbk/optimusMaterial")
    suspend fun getOptimusMaterial(@QueryMap params: Map<String, String?>): Result<TaoBaoKeTaskResp?>

    @GET("/api/merchantService/taobao/tbk/materialIds")
    suspend fun getMaterialIds(): Result<MutableMap<String, String>?>

    @GET("/api/merchantService/taobao/tbk/tpwdCreate")
    suspend fun createTpwd(@Query("text") text: String,
                           @Query("url") url: String): Result<String?>

    @GET("/api/merchantService/taobao/tbk/materialOptional")
    suspend fun searchMaterials(@QueryMap params: Map<String, String?>): Result<TaoBaoKeSearchResp?>

}
