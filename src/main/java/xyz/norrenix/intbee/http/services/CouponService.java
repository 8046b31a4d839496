/*
 * Declares Retrofit endpoints for coupons: checking and listing the coupons for a product, listing
 * the user's own, acquiring one, and ordering coupons for a product.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CouponCardEntity;
import xyz.norrenix.intbee.data.entity.CouponOrderEntity;
import xyz.norrenix.intbee.data.entity.CouponOwnEntity;
import xyz.norrenix.intbee.data.request.CouponAcquireReq;
import xyz.norrenix.intbee.data.request.CouponOrderReq;

public interface CouponService {

    /**
     * 有用美妙
     */
    @GET("https://api.service.example/activity/api/activity/coupons/useful/{productId}")
    Observable<Result<Object>> couponUseful(@Path("productId") String productUid);


    @GET("https://api.service.example/activity/pub/activity/coupons/productid/{productId}")
    Observable<Result<List<CouponCardEntity>>> getCardCoupons(@Path("productId") String productId);

    /**
     * The current and size arguments go out as the offset and limit query parameters.
     */
    @GET("https://api.service.example/activity/api/activity/coupons/")
    Observable<Result<List<CouponOwnEntity>>> getOwnCoupons(@Query("offset") int current, @Query("limit") int size);

    /**
     * The response body is converted straight to Object, without the Result wrapper that the other
     * calls use.
     */
    @POST("https://api.service.example/activity/api/activity/coupons/acquire")
    Observable<Object> couponsAcquire(@Body CouponAcquireReq req);

    /**
     * This is the only relative path here, resolved against the base URL; the other four methods
     * use absolute URLs.
     */
    @POST("v1/subscription/coupons/{productId}")
    Observable<Result<List<CouponOrderEntity>>> orderCoupons(@Path("productId") String productId, @Body CouponOrderReq req);

}
