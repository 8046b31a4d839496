/*
 * Forwards coupon requests to a CouponService from the shared ApiClient. Each method applies the
 * default transformer to the returned stream and subscribes a CustomObserver around the callback,
 * so outcomes arrive only through that callback.
 */
package xyz.norrenix.intbee.model;

import java.util.List;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CouponCardEntity;
import xyz.norrenix.intbee.data.entity.CouponOrderEntity;
import xyz.norrenix.intbee.data.entity.CouponOwnEntity;
import xyz.norrenix.intbee.data.request.CouponAcquireReq;
import xyz.norrenix.intbee.data.request.CouponOrderReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.CouponService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class CouponModel {
    private CouponService couponService = ApiClient.getInstance().getService(CouponService.class);

    public void getCardCoupons(String cardId, ApiCallBack<Result<List<CouponCardEntity>>> back) {
        couponService.getCardCoupons(cardId).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }

    /**
     * page and pageSize pass through to the service unchecked.
     */
    public void getOwnCoupons(int page, int pageSize, ApiCallBack<Result<List<CouponOwnEntity>>> back) {
        couponService.getOwnCoupons(page, pageSize).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }

    /**
     * The callback here is typed ApiCallBack<Object>, so its type parameter carries no Result
     * wrapper, unlike the other methods in this class.
     */
    public void couponsAcquire(CouponAcquireReq req, ApiCallBack<Object> back) {
        couponService.couponsAcquire(req).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }

    public void couponUseful(String couponId, ApiCallBack<Result<Object>> back) {
        couponService.couponUseful(couponId).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * orderId and req go to the service together, and the service method is named orderCoupons
     * rather than matching this method's name.
     */
    public void getOrderCoupons(String orderId, CouponOrderReq req, ApiCallBack<Result<List<CouponOrderEntity>>> back) {
        couponService.orderCoupons(orderId, req).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }
}
