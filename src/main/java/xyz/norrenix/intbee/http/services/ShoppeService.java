/*
 * Declares Retrofit endpoints that edit the user's shop counter profile and read its statistics.
 * The background, icon and introduction are each sent as their own PUT body under
 * v1/profile/counter. Counts and today's views are read under v2/user/counter.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.UpdateShoppeBgReq;
import xyz.norrenix.intbee.data.request.UpdateShoppeIconReq;
import xyz.norrenix.intbee.data.request.UpdateShoppeInfoReq;
import xyz.norrenix.intbee.data.response.CounterNumResp;
import xyz.norrenix.intbee.data.response.ShoppeViewsResp;

public interface ShoppeService {

    @PUT("v1/profile/counter/bg")
    Observable<Result<Object>> updateShoppeBg(@Body UpdateShoppeBgReq bg);

    @PUT("v1/profile/counter/icon")
    Observable<Result<Object>> updateShoppeIcon(@Body UpdateShoppeIconReq icon);

    @PUT("v1/profile/counter/introduction")
    Observable<Result<Object>> updateShoppe(@Body UpdateShoppeInfoReq info);

    @GET("v2/user/counter/num")
    Observable<Result<CounterNumResp>> getCounterNum();

    /**
     * No date is sent with this request; the path itself asks for today's views.
     */
    @GET("v2/user/counter/views/today")
    Observable<Result<ShoppeViewsResp>> getViewsTaday();
}
