/*
 * Declares Retrofit endpoints for placing, paying for, tracking and changing orders. Relative
 * paths resolve against the Retrofit base URL. Methods with full URLs go straight to the store
 * host or a static file host, so changing the base URL does not move them. Orders are addressed
 * two ways: state changes use a numeric long id, while alerts, group info and returns use an
 * order-number string. Payment calls need both. Responses are wrapped in Result, except for the
 * carrier list.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CustomServiceEntity;
import xyz.norrenix.intbee.data.entity.LogisticCompanyEntity;
import xyz.norrenix.intbee.data.entity.OrderEntity;
import xyz.norrenix.intbee.data.entity.OrderStateCountEntity;
import xyz.norrenix.intbee.data.request.AlertOrderReq;
import xyz.norrenix.intbee.data.request.OrderReq;
import xyz.norrenix.intbee.data.request.OrderforFriendReq;
import xyz.norrenix.intbee.data.request.PutNoDataReq;
import xyz.norrenix.intbee.data.request.RefundReasonReq;
import xyz.norrenix.intbee.data.request.ReturnReasonReq;
import xyz.norrenix.intbee.data.response.DeliveryMoneyResp;
import xyz.norrenix.intbee.data.response.LogisticResp;
import xyz.norrenix.intbee.data.response.OrderAlipayResp;
import xyz.norrenix.intbee.data.response.OrderCreateResp;
import xyz.norrenix.intbee.data.response.OrderGroupResp;
import xyz.norrenix.intbee.data.response.OrderWXPayResp;
import xyz.norrenix.intbee.data.response.PayResultResp;
import xyz.norrenix.intbee.data.response.ReturnOrderResp;

public interface OrderService {

    /**
     * This returns a list of per-state counts rather than one total.
     */
    @GET("v2/order/state/count")
    Observable<Result<List<OrderStateCountEntity>>> getOrderStateCount();

    /**
     * Creates an order for the product in the path, and orderForFriend follows the same pattern
     * with its own body and path suffix.
     */
    @POST("v2/orders/{productId}/subscription/order")
    Observable<Result<OrderCreateResp>> order(@Path("productId") String productId, @Body OrderReq bean);

    @POST("v1/orders/alert/{orderNo}")
    Observable<Result<Object>> alertOrder(@Path("orderNo") String orderNo, @Body AlertOrderReq bean);

    /**
     * The order number is the first path segment here, unlike the other v1 order paths.
     */
    @GET("v1/{orderNo}/group/shareinfo")
    Observable<Result<OrderGroupResp>> getOrderGroupInfo(@Path("orderNo") String orderNo);

    /**
     * The four state changes below differ only in the status segment of the path. Each is a PUT
     * with the long id and no body, so the target state is chosen by which method is called.
     */
    @PUT("v1/orders/cancelled/{orderId}")
    Observable<Result<Object>> cancelOrder(@Path("orderId") long orderId);

    @PUT("v1/orders/refunding/{orderId}")
    Observable<Result<Object>> refundOrder(@Path("orderId") long orderId);

    @PUT("v1/orders/returning/{orderId}")
    Observable<Result<Object>> returnOrder(@Path("orderId") long orderId);

    @PUT("v1/orders/completed/{orderId}")
    Observable<Result<Object>> completedOrder(@Path("orderId") long orderId);

    /**
     * Looks up customer-service entries by a shop manager UUID, not by order.
     */
    @GET("v1/orders/shopmanager/{shopmanagerUuid}")
    Observable<Result<List<CustomServiceEntity>>> getCustomService(@Path("shopmanagerUuid") String shopmanagerUuid);


    /**
     * The absolute URL skips the base URL, and each map entry becomes one query parameter.
     */
    @GET("https://api.shop-app.example/store/api/postage/money")
    Observable<Result<List<DeliveryMoneyResp>>> postageMoney(@QueryMap Map<String, String> params);


    @POST("v2/orders/{productId}/subscription/order2friend")
    Observable<Result<OrderCreateResp>> orderForFriend(@Path("productId") String productId, @Body OrderforFriendReq bean);

    /**
     * Both the numeric id and the order number go into the path, in that order.
     */
    @GET("v1/subscription/pay/show/{orderId}/{orderNo}")
    Observable<Result<PayResultResp>> getPayResultData(@Path("orderId") long orderId, @Path("orderNo") String orderNo);

    /**
     * Fetches one order by long id from the store host and decodes it into the same OrderEntity
     * that seekOrder returns in a list.
     */
    @GET("https://api.shop-app.example/store/api/order/{id}")
    Observable<Result<OrderEntity>> getOrder(@Path("id") long orderId);

    /**
     * Tracks the outbound shipment by order id, while getReturnLogistic tracks the return shipment
     * by order number; both decode into LogisticResp.
     */
    @GET("https://api.shop-app.example/store/api/order/carrier/logistic/{orderId}")
    Observable<Result<LogisticResp>> getLogistic(@Path("orderId") long orderId);

    @GET("https://api.shop-app.example/store/api/order/carrier/logistic/return/{orderNo}")
    Observable<Result<LogisticResp>> getReturnLogistic(@Path("orderNo") String orderNo);

    /**
     * This getLogistic overload takes a carrier code and a tracking number, and Java picks it for
     * two String arguments. A single long argument still resolves to the order-id version above.
     */
    @GET("https://api.shop-app.example/store/api/order/carrier/logistic/trial/{shipperCode}/{logisticCode}")
    Observable<Result<LogisticResp>> getLogistic(@Path("shipperCode") String shipperCode, @Path("logisticCode") String number);

    @GET("https://api.shop-app.example/store/api/order/return/{orderNo}")
    Observable<Result<ReturnOrderResp>> getReturnOrder(@Path("orderNo") String orderNo);

    /**
     * Every filter comes from the map; no query parameter is fixed here.
     */
    @GET("https://api.shop-app.example/store/api/order/list/less")
    Observable<Result<List<OrderEntity>>> seekOrder(@QueryMap Map<String, String> params);

    /**
     * This is the only response in this interface not wrapped in Result, because the static JSON
     * file is decoded straight into a list. Result-based status checks therefore do not apply to
     * it.
     */
    @GET("https://static.shop-app.example/assets/json/carrier_category.min.json")
    Observable<List<LogisticCompanyEntity>> getLogisticCompanies();

    /**
     * 提交退款原因
     *
     * @param reason 原因实体
     * @return 请求结果
     */
    @POST("https://api.shop-app.example/store/api/order/refund/reason")
    Observable<Result<Object>> submitRefundReason(@Body RefundReasonReq reason);

    /**
     * 提交退货原因
     *
     * @param reason 原因实体
     * @return 请求结果
     */
    @POST("https://api.shop-app.example/store/api/order/return/reason")
    Observable<Result<Object>> submitReturnReason(@Body ReturnReasonReq reason);

    /**
     * 支付宝支付
     *
     * @param orderId 订单ID
     * @param orderNo 订单编号
     * @param noData  请求body
     * @return 支付参数
     */
    @POST("v1/subscription/{orderId}/{orderNo}/alipay")
    Observable<Result<OrderAlipayResp>> getAliPayOrder(@Path("orderId") long orderId,
                                                       @Path("orderNo") String orderNo,
                                                       @Body PutNoDataReq noData);

    /**
     * 微信支付
     *
     * @param orderId 订单ID
     * @param orderNo 订单编号
     * @param noData  请求body
     * @return 支付参数
     */
    @POST("v1/subscription/{orderId}/{orderNo}/wxpay")
    Observable<Result<OrderWXPayResp>> getWXPayOrder(@Path("orderId") long orderId,
                                                     @Path("orderNo") String orderNo,
                                                     @Body PutNoDataReq noData);
}
