/*
 * Updates the user's shop counter icon, introduction and background through separate PUTs, each
 * with its own request body, and reads today's view count and the counter number. The three
 * updates use /api/v1/profile paths, while the two reads use /api/v2/user paths.
 */
package xyz.norrenix.intbee.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.UpdateShoppeBgReq;
import xyz.norrenix.intbee.data.request.UpdateShoppeIconReq;
import xyz.norrenix.intbee.data.request.UpdateShoppeInfoReq;
import xyz.norrenix.intbee.data.response.CounterNumResp;
import xyz.norrenix.intbee.data.response.ShoppeViewsResp;

public interface ShopCounterApi {
  @PUT("/api/v1/profile/counter/icon")
  io.reactivex.Observable<Result<Object>> updateIcon(@Body UpdateShoppeIconReq req);

  @PUT("/api/v1/profile/counter/introduction")
  io.reactivex.Observable<Result<Object>> updateIntroduction(@Body UpdateShoppeInfoReq req);

  @PUT("/api/v1/profile/counter/bg")
  io.reactivex.Observable<Result<Object>> updateBackground(@Body UpdateShoppeBgReq req);

  @GET("/api/v2/user/counter/views/today")
  io.reactivex.Observable<Result<ShoppeViewsResp>> getTodayViews();

  @GET("/api/v2/user/counter/num")
  io.reactivex.Observable<Result<CounterNumResp>> getCounterNum();
}
