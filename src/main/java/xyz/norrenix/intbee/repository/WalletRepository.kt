/*
 * Sends wallet requests to a BankApi built from the ApiClient Retrofit instance, covering pay
 * passwords, Alipay binding, withdrawals, assets, bills, balance history and red-packet audits.
 * Two call styles sit side by side. Suspend functions pass the API call to
 * TokenRefresher.runResultWithRetry and return what it yields. Callback functions compose the
 * API's stream with AccessTokenRefresher.create() and subscribe a ResultObserver wrapping the
 * given callback. The only field the methods share is the api proxy.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.Options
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
import xyz.norrenix.intbee.data.request.options.BalanceOptions
import xyz.norrenix.intbee.data.request.options.BillSumOptions
import xyz.norrenix.intbee.data.request.options.BillsOptions
import xyz.norrenix.intbee.data.request.options.BillsOrderDetailOptions
import xyz.norrenix.intbee.data.request.options.TaskBillHistoryOptions
import xyz.norrenix.intbee.data.request.options.TaskBillSumOption
import xyz.norrenix.intbee.data.response.AssetResp
import xyz.norrenix.intbee.data.response.BillSumResp
import xyz.norrenix.intbee.data.response.BillsResp
import xyz.norrenix.intbee.network.ApiClient
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.ResultObserver
import xyz.norrenix.intbee.api.BankApi
import xyz.norrenix.intbee.async.TokenRefresher
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher

class WalletRepository {
    /**
     * Created once when the repository is constructed, and every method below goes through this
     * one proxy.
     */
    private val api: BankApi = ApiClient.getInstance().retrofit.create(BankApi::class.java)

    /**
     * Callback-style methods like this one return nothing, and the outcome reaches the caller only
     * through the callback via ResultObserver. A null callback is handed to ResultObserver
     * unchanged.
     */
    fun addPayPassword(req: PayPasswordReq.Add?, callback: ResultCallback<*>?) {
        api.addPayPassword(req)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    /**
     * Returns Unit and discards whatever runResultWithRetry yields, so a failure can reach the
     * caller only as a thrown exception.
     */
    suspend fun bindAliPay(req: AliPayBindReq) {
        TokenRefresher.runResultWithRetry { api.bindAlipay(req) }
    }

    fun requestCash(req: CashReq?, callback: ResultCallback<*>?) {
        api.withdrawCash(req)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    fun resetPayPassword(req: ForgotPayPwdReq?, callback: ResultCallback<*>?) {
        api.forgotPayPassword(req)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    fun getAsset(callback: ResultCallback<*>?) {
        api._getAsset()
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    /**
     * Suspend counterpart of getAsset: the possibly null result is returned directly instead of
     * going to a callback. The two methods call different BankApi methods, getAsset and _getAsset.
     */
    suspend fun fetchAsset(): AssetResp? {
        return TokenRefresher.runResultWithRetry { api.getAsset() }
    }

    /**
     * Passes the map built by BalanceOptions straight through as the request parameters.
     */
    suspend fun getBalanceHistory(options: BalanceOptions): List<BalanceHistory>? {
        return TokenRefresher.runResultWithRetry { api.listBalanceHistory(options.options) }
    }

    fun getBillOrderDetails(options: BillsOrderDetailOptions, callback: ResultCallback<*>?) {
        api.listOrders(options.options)
                .compose(AccessTokenRefresher.create())
                .subscribe(ResultObserver(callback))
    }

    fun getBillSum(startDate: String?, endDate: String?, callback: ResultCallback<*>?) {
        api.getTradingStatistics(startDate, endDate)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    fun getBills(options: BillsOptions, callback: ResultCallback<*>?) {
        api.getBalanceMonth(options.options)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    fun getCashHistory(options: Options, callback: ResultCallback<*>?) {
        api.listCashHistory(options.options)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    fun getForgotToken(token: PayPasswordReq.ForgotToken?, callback: ResultCallback<*>?) {
        api.getForgotPasswordToken(token)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    suspend fun getHongBaoAudits(options: Options, auditStatus: Int?): List<HongBaoAudit>? {
        val map = options.options
        // audit_status is added only for a non-null status; for example, 2 is sent as the string
        // "2". With null, the query holds only what options.options already carries.
        if (auditStatus != null) {
            map["audit_status"] = auditStatus.toString()
        }
        return TokenRefresher.runResultWithRetry { api.listRedPackets(map) }
    }

    /**
     * Unlike getBillSum, which sends explicit startDate and endDate arguments, this passes the
     * whole BillSumOptions map to a separate BankApi method.
     */
    suspend fun fetchBillSum(options: BillSumOptions): BillSumResp? {
        return TokenRefresher.runResultWithRetry { api._getTradingStatistics(options.options) }
    }

    /**
     * Looks up one order by its numeric id, whereas getBillOrderDetails lists orders filtered by
     * an options map.
     */
    fun getBillOrderDetail(id: Long, callback: ResultCallback<*>?) {
        api.getOrderDetail(id)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    fun getSign(sign: PayPasswordReq.GetSign?, callback: ResultCallback<*>?) {
        api.getCashToken(sign)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    suspend fun getTaskBillHistory(options: TaskBillHistoryOptions): List<TaskBillEntity>? {
        return TokenRefresher.runResultWithRetry { api.listSettleTasks(options.options) }
    }

    suspend fun getTaskBillSum(option: TaskBillSumOption): TaskBillSum? {
        return TokenRefresher.runResultWithRetry { api.getTaskBillSummary(option.options) }
    }

    fun hasPayPassword(callback: ResultCallback<*>?) {
        api.isPayPasswordExists()
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    fun unbindAliPay(callback: ResultCallback<*>?) {
        api.getForgotPasswordStatus()
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    /**
     * Same pattern as addPayPassword: the nullable request is forwarded unchanged, and the result
     * goes to the callback.
     */
    fun updatePayPassword(update: PayPasswordReq.Update?, callback: ResultCallback<*>?) {
        api.updatePayPassword(update)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }
}
