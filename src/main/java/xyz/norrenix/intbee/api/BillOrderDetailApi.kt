/*
 * Each method hands its arguments and callback to one WalletRepository method, except
 * getBillTypes, which calls AssetService through ApiClient and passes the result to the callback
 * with subscribeResult. The two request overloads differ only in the request type, so the type a
 * caller passes picks between fetching a signature and submitting the withdrawal.
 */
package xyz.norrenix.intbee.api

import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.request.CashReq
import xyz.norrenix.intbee.data.request.PayPasswordReq
import xyz.norrenix.intbee.data.request.options.BillsOptions
import xyz.norrenix.intbee.data.request.options.BillsOrderDetailOptions
import xyz.norrenix.intbee.http.ApiClient
import xyz.norrenix.intbee.http.services.AssetService
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.repository.WalletRepository
import xyz.norrenix.intbee.repository.subscribeResult
import xyz.norrenix.intbee.repository.typed

/**
 * The wallet screens' bills, asset, cash and pay-password calls under the names they use, over
 * WalletRepository (bill types come from the legacy AssetService).
 */
class BillOrderDetailApi {
    /**
     * One repository per instance; every method but getBillTypes goes through it.
     */
    private val wallet = WalletRepository()

    fun getPayPasswordState(callback: ResultCallback<*>?) = wallet.hasPayPassword(callback)

    /**
     * The same call as getPayPasswordState under another name.
     */
    fun checkHasPayPwd(callback: ResultCallback<*>?) = getPayPasswordState(callback)

    fun addPayPassword(req: PayPasswordReq.Add?, callback: ResultCallback<*>?) = wallet.addPayPassword(req, callback)

    fun updatePayPassword(req: PayPasswordReq.Update?, callback: ResultCallback<*>?) = wallet.updatePayPassword(req, callback)

    fun fetchAsset(callback: ResultCallback<*>?) = wallet.getAsset(callback)

    /** Signs a withdrawal with the pay password. */
    fun request(req: PayPasswordReq.GetSign?, callback: ResultCallback<*>?) = wallet.getSign(req, callback)

    /** Submits a signed withdrawal. */
    fun request(req: CashReq?, callback: ResultCallback<*>?) = wallet.requestCash(req, callback)

    fun getCashHistory(options: Options, callback: ResultCallback<*>?) = wallet.getCashHistory(options, callback)

    /**
     * Year and month go to the repository as strings, unparsed here.
     */
    fun getBillSum(year: String?, month: String?, callback: ResultCallback<*>?) = wallet.getBillSum(year, month, callback)

    fun getBills(options: BillsOptions, callback: ResultCallback<*>?) = wallet.getBills(options, callback)

    fun getBillOrderDetail(options: BillsOrderDetailOptions, callback: ResultCallback<*>?) =
        wallet.getBillOrderDetails(options, callback)

    /**
     * Skips WalletRepository: the service is looked up from ApiClient on each call and its result
     * is subscribed through subscribeResult.
     */
    fun getBillTypes(callback: ResultCallback<*>?) =
        subscribeResult(ApiClient.getInstance().getService(AssetService::class.java).getBillType(), callback)
}
