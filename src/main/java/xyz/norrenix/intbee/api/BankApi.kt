/*
 * Declares Retrofit endpoints for the balance, pay password, cash withdrawal, bills, orders,
 * balance history, red packets and Alipay binding. There are two call styles. Suspend functions
 * hand the parsed Result straight to a coroutine. The others return an RxJava Observable, which
 * sends nothing until subscribed and needs an RxJava call adapter on the Retrofit instance. Two
 * paths, /mapi/v3/bank and /mapi/v3/trading/statistics, are exposed in both styles, so a change to
 * one should be mirrored in its twin.
 */
package xyz.norrenix.intbee.api

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import xyz.norrenix.intbee.data.PageData
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.BalanceHistory
import xyz.norrenix.intbee.data.entity.BillOrderDetailEntity
import xyz.norrenix.intbee.data.entity.CashHisEntity
import xyz.norrenix.intbee.data.entity.HongBaoAudit
import xyz.norrenix.intbee.data.entity.TaskBillEntity
import xyz.norrenix.intbee.data.entity.TaskBillSum
import xyz.norrenix.intbee.data.request.AliPayBindReq
import xyz.norrenix.intbee.data.request.CashReq
import xyz.norrenix.intbee.data.request.ForgotPayPwdReq
import xyz.norrenix.intbee.data.request.PayPasswordReq
import xyz.norrenix.intbee.data.response.AssetResp
import xyz.norrenix.intbee.data.response.BillSumResp
import xyz.norrenix.intbee.data.response.BillsResp

interface BankApi {
    /**
     * Same endpoint as _getAsset; this one is a suspend call, _getAsset returns Observable.
     */
    @GET("/mapi/v3/bank")
    suspend fun getAsset(): Result<AssetResp>

    @GET("/mapi/v3/bank")
    fun _getAsset(): Observable<Result<AssetResp>>

    /**
     * Each map entry becomes its own query parameter, so mapOf("page" to "1") requests
     * /mapi/v3/balance/month?page=1.
     */
    @GET("/mapi/v3/balance/month")
    fun getBalanceMonth(@QueryMap params: Map<String, String>?): Observable<Result<BillsResp>>

    /**
     * This shares its path with forgotPayPassword. Only the HTTP method separates this GET from
     * the POST that carries a ForgotPayPwdReq body.
     */
    @GET("/mapi/v3/bank/password/forgot")
    fun getForgotPasswordStatus(): Observable<Result<Any>>

    @GET("/mapi/v3/bank/password/exists")
    fun isPayPasswordExists(): Observable<Result<Boolean>>

    @POST("/mapi/v3/bank/password")
    fun addPayPassword(@Body addAct: PayPasswordReq.Add?): Observable<Result<Any>>

    @POST("/mapi/v3/bank/password/update")
    fun updatePayPassword(@Body updateReq: PayPasswordReq.Update?): Observable<Result<Any>>

    @POST("/mapi/v3/bank/password/forgotToken")
    fun getForgotPasswordToken(@Body forgotToken: PayPasswordReq.ForgotToken?): Observable<Result<String>>

    @POST("/mapi/v3/bank/password/forgot")
    fun forgotPayPassword(@Body req: ForgotPayPwdReq?): Observable<Result<Any>>

    @POST("/mapi/v3/bank/cash/token")
    fun getCashToken(@Body getSign: PayPasswordReq.GetSign?): Observable<Result<String>>

    @POST("/mapi/v3/bank/cash")
    fun withdrawCash(@Body req: CashReq?): Observable<Result<Any>>

    @GET("/mapi/v3/settle/task/statistics")
    suspend fun getTaskBillSummary(@QueryMap params: Map<String, String>): Result<TaskBillSum>

    /**
     * This hits the same endpoint as _getTradingStatistics. A null year or month is left out of
     * the URL rather than sent empty, so getTradingStatistics(y, null) requests only ?year=y.
     */
    @GET("/mapi/v3/trading/statistics")
    fun getTradingStatistics(@Query("year") year: String?, @Query("month") month: String?): Observable<Result<BillSumResp>>

    @GET("/mapi/v3/settle/task/list")
    suspend fun listSettleTasks(@QueryMap params: Map<String, String>): Result<List<TaskBillEntity>>

    @GET("/mapi/v3/trading/statistics")
    suspend fun _getTradingStatistics(@QueryMap params: Map<String, String>): Result<BillSumResp>

    /**
     * 提现历史
     */
    @GET("/mapi/v3/balance/cash/history")
    fun listCashHistory(@QueryMap params: Map<String, String>?): Observable<Result<PageData<CashHisEntity>>>

    @GET("/mapi/v3/order")
    fun listOrders(@QueryMap params: Map<String, String>?): Observable<Result<PageData<BillOrderDetailEntity>>>

    /**
     * The Long is written with its decimal toString, so 42 becomes ?orderId=42.
     */
    @GET("/mapi/v3/order/single")
    fun getOrderDetail(@Query("orderId") orderId: Long): Observable<Result<BillOrderDetailEntity>>

    /**
     * In the suspend style, a non-2xx HTTP status is thrown as an HttpException instead of
     * arriving as a Result, so callers need their own catch.
     */
    @GET("/mapi/v3/balance/history")
    suspend fun listBalanceHistory(@QueryMap params: Map<String, String>): Result<List<BalanceHistory>>

    @GET("/mapi/redpacket")
    suspend fun listRedPackets(@QueryMap params: Map<String, String>): Result<List<HongBaoAudit>>

    @POST("/mapi/v3/user/cert/alipay")
    suspend fun bindAlipay(@Body req: AliPayBindReq): Result<Any>
}
