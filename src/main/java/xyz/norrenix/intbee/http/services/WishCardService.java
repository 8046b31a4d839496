/*
 * Declares Retrofit endpoints for wish cards: listing them with caller-supplied query options,
 * adding one from AddWishCardReq, deleting one by its string id, and fetching recommended tag
 * labels. Every response uses the Result wrapper.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.WishCardEntity;
import xyz.norrenix.intbee.data.request.AddWishCardReq;

public interface WishCardService {

    //获取心愿卡列表
    @GET("v2/user/wish/card")
    Observable<Result<List<WishCardEntity>>> getWishCards(@QueryMap Map<String, String> options);

    //添加心愿卡
    @POST("v2/user/wish/card")
    Observable<Result<Object>> addWishCard(@Body AddWishCardReq body);

    //删除心愿卡
    @DELETE("v2/user/wish/card/{wishCardId}")
    Observable<Result<Object>> delWishCard(@Path("wishCardId") String wishCardId);

    /**
     * The recommended labels come back as a plain list of strings rather than as entities.
     */
    @GET("v2/user/wish/card/tag/recommend")
    Observable<Result<List<String>>> getRecommendLabels();
}
