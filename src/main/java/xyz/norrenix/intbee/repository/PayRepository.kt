/*
 * Exposes payment operations as suspend functions, each sending one PayApi request through
 * TokenRefresher.runResultWithRetry and returning its result to the caller.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.network.ApiClient
import xyz.norrenix.intbee.api.PayApi
import xyz.norrenix.intbee.async.TokenRefresher
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.PayInfoReq
import xyz.norrenix.intbee.data.entity.PendingPayTask
import xyz.norrenix.intbee.data.response.PayOrderInfoResp

class PayRepository {
    /**
     * Built once per repository from the shared ApiClient instance's Retrofit, so every method
     * here uses the same PayApi proxy.
     */
    private val api = ApiClient.getInstance().retrofit.create(PayApi::class.java)

    suspend fun syncPayments() {
        // The call's result is discarded; only completion or a thrown error reaches the caller.
        TokenRefresher.runResultWithRetry { api.depositBack() }
    }

    suspend fun fetchAlipayOrderInfo(): PayOrderInfoResp {
        return TokenRefresher.runResultWithRetry { api.depositPay("alipay_app") }
    }

    suspend fun fetchBalance(): Double {
        // A null result becomes a balance of 0.0 instead of null.
        return TokenRefresher.runResultWithRetry { api.getDepositAmount() } ?: 0.0
    }

    suspend fun fetchPendingTasks(options: Options): List<PendingPayTask> {
        return TokenRefresher.runResultWithRetry { api.getPendingPayTasks(options.options) }
    }

    suspend fun fetchPendingCount(): Int {
        // A null count becomes 0.
        return TokenRefresher.runResultWithRetry { api.getPendingPayCount() } ?: 0
    }

    /**
     * Without a req argument, a new default PayInfoReq is sent.
     */
    suspend fun queryPayOrder(orderId: Long, tradeNo: String, req: PayInfoReq = PayInfoReq()): PayOrderInfoResp {
        return TokenRefresher.runResultWithRetry { api.payTask(orderId, tradeNo, req) }
    }

}
