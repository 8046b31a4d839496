/*
 * Order-return calls on the OrderService of the http ApiClient. Each call goes through
 * subscribeResult, so the callback gets onSuccess or an ApiException. checkReturnable sends the
 * returnOrder request.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.request.ReturnReasonReq
import xyz.norrenix.intbee.http.ApiClient
import xyz.norrenix.intbee.http.services.OrderService
import xyz.norrenix.intbee.network.ResultCallback

/**
 * Returning an order: carriers, the shop's customer service, the return itself and its reason,
 * over the legacy OrderService.
 */
class ReturnOrderRepository {
    /**
     * Taken from xyz.norrenix.intbee.http.ApiClient, not from network.ApiClient or ServiceFactory.
     */
    private val orders = ApiClient.getInstance().getService(OrderService::class.java)

    fun getLogisticsCompanies(callback: ResultCallback<*>?) = subscribeResult(orders.getLogisticCompanies(), callback)

    fun fetchCustomServices(shopUuid: String?, callback: ResultCallback<*>?) = subscribeResult(orders.getCustomService(shopUuid), callback)

    fun checkReturnable(orderId: Long, callback: ResultCallback<*>?) = subscribeResult(orders.returnOrder(orderId), callback)

    fun submitReturnReason(req: ReturnReasonReq?, callback: ResultCallback<*>?) = subscribeResult(orders.submitReturnReason(req), callback)
}
