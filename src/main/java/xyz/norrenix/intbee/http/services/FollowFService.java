/*
 * Declares Retrofit endpoints for following manufacturers: checking, adding and removing a follow,
 * listing followed manufacturers and their cards, and reading one manufacturer's card list and
 * product counts. isFollowedF, followF and cancelFollowF share the path v2/follows/{manufactureId}
 * and differ only by GET, POST and DELETE.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.FollowManufacturerEntity;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.response.FIntBeeCardResp;
import xyz.norrenix.intbee.data.response.FProductInfoResp;
import xyz.norrenix.intbee.data.response.IsFollowedFResp;

/**
 * getFProductInfo binds its manufacturer argument to the manufactureId path segment.
 */
public interface FollowFService {

    /**
     * 获取一组产品信息
     * @param manufacturer
     */
    @GET("v2/common/follows/count/{manufactureId}")
    Observable<Result<FProductInfoResp>> getFProductInfo(@Path("manufactureId") long manufacturer);

    /**
     * 获取已关注厂商的卡片信息
     */
    @GET("v2/follows/cards")
    Observable<Result<List<IntBeeCardEntity>>> getFollowCards(@QueryMap Map<String,String> map);


    /**
     * 是否关注f
     * @param manufactureId
     */
    @GET("v2/follows/{manufactureId}")
    Observable<Result<IsFollowedFResp>> isFollowedF(@Path("manufactureId") long manufactureId);

    /**
     * 获取某个F的相关卡片列表
     * @param manufactureId
     */
    @GET("v2/common/intbee-card/manufacture/{manufactureId}")
    Observable<Result<FIntBeeCardResp>> getFCards(@Path("manufactureId")long manufactureId,@QueryMap Map<String,String> map);

    /**
     * 关注f
     * @param manufactureId
     */
    @POST("v2/follows/{manufactureId}")
    Observable<Result<Object>> followF(@Path("manufactureId") long manufactureId);

    /**
     * 取消f
     * @param manufactureId
     */
    @DELETE("v2/follows/{manufactureId}")
    Observable<Result<Object>> cancelFollowF(@Path("manufactureId") long manufactureId);


    /**
     * Lists followed manufacturers; the paging and filter keys come from the caller's map, with
     * each entry sent as one query parameter.
     */
    @GET("v2/follows")
    Observable<Result<List<FollowManufacturerEntity>>> getFollowedFs(@QueryMap Map<String,String> map);
}
