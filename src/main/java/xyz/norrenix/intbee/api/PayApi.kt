/*
 * Declares the Retrofit endpoints for paying sub tasks and deposits, returning a deposit, and
 * reading pending pay orders, the pending-pay count and the deposit amount; every method suspends
 * and returns a nullable Result, which comes back null when the response body is empty.
 */
package xyz.norrenix.intbee.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.PayInfoReq
import xyz.norrenix.intbee.data.entity.PendingPayTask
import xyz.norrenix.intbee.data.response.PayOrderInfoResp

interface PayApi {

    /**
     * task_id and pay_type fill the two path segments, so taskId 42 with payType "x" posts to
     * /mapi/v4/activity/subtask/pay/42/x, with req sent as the request body.
     */
    @POST("/mapi/v4/activity/subtask/pay/{task_id}/{pay_type}")
    suspend fun payTask(
        @Path("task_id") taskId: Long,
        @Path("pay_type") payType: String,
        @Body req: PayInfoReq
    ): Result<PayOrderInfoResp>?

    @POST("/mapi/v3/bank/deposit/pay/{pay_type}")
    suspend fun depositPay(@Path("pay_type") payType: String): Result<PayOrderInfoResp>?

    @POST("/mapi/v3/bank/deposit/back")
    suspend fun depositBack(): Result<Any?>?

    @GET("/mapi/v4/activity/subtask/order")
    suspend fun getPendingPayTasks(@QueryMap params: Map<String, String>): Result<List<PendingPayTask>>?

    @GET("/mapi/v4/activity/subtask/order/paynum")
    suspend fun getPendingPayCount(): Result<Int?>?

    @GET("/mapi/v3/bank/deposit/amount")
    suspend fun getDepositAmount(): Result<Double?>?

}
