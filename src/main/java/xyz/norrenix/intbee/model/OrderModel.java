/*
 * Channels every order operation through OrderService: placing orders for oneself or a friend,
 * getting payment orders, querying and reading orders, postage, refunds, returns, completion,
 * cancellation, edits, logistics, customer service and payment results. Each method forwards its
 * arguments, applies the TransformUtils default transformer and subscribes a CustomObserver around
 * the caller's callback, so outcomes arrive only there. Ids are typed unevenly: most calls take a
 * long order id, alertOrder takes it as a String, and the return lookups take an order number
 * string.
 */
package xyz.norrenix.intbee.model;

import java.util.List;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CustomServiceEntity;
import xyz.norrenix.intbee.data.entity.LogisticCompanyEntity;
import xyz.norrenix.intbee.data.entity.OrderEntity;
import xyz.norrenix.intbee.data.entity.OrderStateCountEntity;
import xyz.norrenix.intbee.data.request.AlertOrderReq;
import xyz.norrenix.intbee.data.request.OrderReq;
import xyz.norrenix.intbee.data.request.OrderforFriendReq;
import xyz.norrenix.intbee.data.request.PostageMoneyReq;
import xyz.norrenix.intbee.data.request.PutNoDataReq;
import xyz.norrenix.intbee.data.request.RefundReasonReq;
import xyz.norrenix.intbee.data.request.ReturnReasonReq;
import xyz.norrenix.intbee.data.request.options.OrderOptions;
import xyz.norrenix.intbee.data.response.DeliveryMoneyResp;
import xyz.norrenix.intbee.data.response.LogisticResp;
import xyz.norrenix.intbee.data.response.OrderAlipayResp;
import xyz.norrenix.intbee.data.response.OrderCreateResp;
import xyz.norrenix.intbee.data.response.OrderGroupResp;
import xyz.norrenix.intbee.data.response.OrderWXPayResp;
import xyz.norrenix.intbee.data.response.PayResultResp;
import xyz.norrenix.intbee.data.response.ReturnOrderResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.OrderService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class OrderModel {
    /**
     * Resolved from ApiClient when the model is constructed and shared by every method.
     */
    OrderService orderService = ApiClient.getInstance().getService(OrderService.class);

    /**
     * goodsId travels separately from the OrderReq body; orderForFriend uses the same split with
     * its own request type.
     */
    public void order(String goodsId, OrderReq req, ApiCallBack<Result<OrderCreateResp>> back) {
        orderService.order(goodsId, req)
                .compose(TransformUtils.<Result<OrderCreateResp>>getDefault())
                .subscribe(new CustomObserver<Result<OrderCreateResp>>(back));
    }

    public void orderForFriend(String goodsId, OrderforFriendReq req, ApiCallBack<Result<OrderCreateResp>> back) {
        orderService.orderForFriend(goodsId, req)
                .compose(TransformUtils.<Result<OrderCreateResp>>getDefault())
                .subscribe(new CustomObserver<Result<OrderCreateResp>>(back));
    }

    /**
     * A fresh PutNoDataReq is built as the request body on each call, so the service receives a
     * body object even though the caller supplies only the order id and type. getWXpayOrder does
     * the same; the two differ only in service method and response type.
     */
    public void getAlipayOrder(long orderId, String type, ApiCallBack<Result<OrderAlipayResp>> back) {
        orderService.getAliPayOrder(orderId, type, new PutNoDataReq())
                .compose(TransformUtils.<Result<OrderAlipayResp>>getDefault())
                .subscribe(new CustomObserver<Result<OrderAlipayResp>>(back));
    }

    public void getWXpayOrder(long orderId, String type, ApiCallBack<Result<OrderWXPayResp>> back) {
        orderService.getWXPayOrder(orderId, type, new PutNoDataReq())
                .compose(TransformUtils.<Result<OrderWXPayResp>>getDefault())
                .subscribe(new CustomObserver<Result<OrderWXPayResp>>(back));
    }

    /**
     * The model method is seekOrders and the service method is seekOrder. The query map comes from
     * options.getOptions(), so a null options fails with NullPointerException before the request.
     */
    public void seekOrders(OrderOptions options, ApiCallBack<Result<List<OrderEntity>>> back) {
        orderService.seekOrder(options.getOptions())
                .compose(TransformUtils.<Result<List<OrderEntity>>>getDefault())
                .subscribe(new CustomObserver<Result<List<OrderEntity>>>(back));
    }

    public void getOrder(long orderId, ApiCallBack<Result<OrderEntity>> back) {
        orderService.getOrder(orderId)
                .compose(TransformUtils.<Result<OrderEntity>>getDefault())
                .subscribe(new CustomObserver<Result<OrderEntity>>(back));
    }

    /**
     * Like seekOrders, postage goes out as the map from req.getOptions() rather than as a body,
     * and the callback receives a list of DeliveryMoneyResp.
     */
    public void postageMoney(PostageMoneyReq req, ApiCallBack<Result<List<DeliveryMoneyResp>>> back) {
        orderService.postageMoney(req.getOptions())
                .compose(TransformUtils.<Result<List<DeliveryMoneyResp>>>getDefault())
                .subscribe(new CustomObserver<Result<List<DeliveryMoneyResp>>>(back));
    }

    /**
     * refundOrder and returnOrder take only the order id, while the reasons travel in separate
     * calls, submitRefundReason and submitReturnReason. This class does not link or order the two
     * steps, so any required sequence is up to the caller.
     */
    public void refundOrder(long orderId, ApiCallBack<Result<Object>> back) {
        orderService.refundOrder(orderId)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }

    public void submitRefundReason(RefundReasonReq req, ApiCallBack<Result<Object>> back) {
        orderService.submitRefundReason(req)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }

    public void returnOrder(long orderId, ApiCallBack<Result<Object>> back) {
        orderService.returnOrder(orderId)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }


    public void submitReturnReason(ReturnReasonReq req, ApiCallBack<Result<Object>> back) {
        orderService.submitReturnReason(req)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }

    public void completedOrder(long orderId, ApiCallBack<Result<Object>> back) {
        orderService.completedOrder(orderId)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }

    public void cancelOrder(long orderId, ApiCallBack<Result<Object>> back) {
        orderService.cancelOrder(orderId)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }

    /**
     * Unlike most order calls, the id here is a String, so a numeric id must be converted by the
     * caller first.
     */
    public void alertOrder(String orderId, AlertOrderReq req, ApiCallBack<Result<Object>> back) {
        orderService.alertOrder(orderId, req)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }

    public void getLogistic(long orderId, ApiCallBack<Result<LogisticResp>> back) {
        orderService.getLogistic(orderId)
                .compose(TransformUtils.<Result<LogisticResp>>getDefault())
                .subscribe(new CustomObserver<Result<LogisticResp>>(back));
    }

    /**
     * Overload that looks up logistics by a number and a code string instead of an order id; both
     * overloads deliver LogisticResp.
     */
    public void getLogistic(String number, String code, ApiCallBack<Result<LogisticResp>> back) {
        orderService.getLogistic(number, code)
                .compose(TransformUtils.<Result<LogisticResp>>getDefault())
                .subscribe(new CustomObserver<Result<LogisticResp>>(back));
    }

    public void getCustomService(String goodsId, ApiCallBack<Result<List<CustomServiceEntity>>> back) {
        orderService.getCustomService(goodsId)
                .compose(TransformUtils.<Result<List<CustomServiceEntity>>>getDefault())
                .subscribe(new CustomObserver<Result<List<CustomServiceEntity>>>(back));
    }

    /**
     * The only method here whose type parameter lacks Result: the transformer, the observer and
     * the callback all use a bare List<LogisticCompanyEntity>, so the callback gets the list
     * itself rather than a Result around it.
     */
    public void getLogisticCompanies(ApiCallBack<List<LogisticCompanyEntity>> back) {
        orderService.getLogisticCompanies()
                .compose(TransformUtils.<List<LogisticCompanyEntity>>getDefault())
                .subscribe(new CustomObserver<List<LogisticCompanyEntity>>(back));
    }

    public void getOrderGroupInfo(String groupId, ApiCallBack<Result<OrderGroupResp>> back){
        orderService.getOrderGroupInfo(groupId)
                .compose(TransformUtils.<Result<OrderGroupResp>>getDefault())
                .subscribe(new CustomObserver<Result<OrderGroupResp>>(back));
    }

    /**
     * The numeric order id and the trade number string are forwarded together; neither is checked
     * here.
     */
    public void getPayResultData(long orderId, String tradeNo, ApiCallBack<Result<PayResultResp>> back){
        orderService.getPayResultData(orderId,tradeNo)
                .compose(TransformUtils.<Result<PayResultResp>>getDefault())
                .subscribe(new CustomObserver<Result<PayResultResp>>(back));
    }

    public void getOrderStateCount(ApiCallBack<Result<List<OrderStateCountEntity>>> back) {
        orderService.getOrderStateCount()
                .compose(TransformUtils.<Result<List<OrderStateCountEntity>>>getDefault())
                .subscribe(new CustomObserver<Result<List<OrderStateCountEntity>>>(back));
    }

    /**
     * getReturnOrder and getReturnLogistic are keyed by an order number string, not by the long id
     * used by getLogistic(long).
     */
    public void getReturnOrder(String orderNo, ApiCallBack<Result<ReturnOrderResp>> back) {
        orderService.getReturnOrder(orderNo)
                .compose(TransformUtils.<Result<ReturnOrderResp>>getDefault())
                .subscribe(new CustomObserver<Result<ReturnOrderResp>>(back));
    }

    public void getReturnLogistic(String orderNo, ApiCallBack<Result<LogisticResp>> back) {
        orderService.getReturnLogistic(orderNo)
                .compose(TransformUtils.<Result<LogisticResp>>getDefault())
                .subscribe(new CustomObserver<Result<LogisticResp>>(back));
    }
}
