/*
 * Declares Retrofit endpoints for following spreaders: listing the followed ones, reading the
 * follow info for one by uuid, and following or unfollowing by numeric id. followV and
 * cancelFollowV share one path and differ only by POST and DELETE.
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
import xyz.norrenix.intbee.data.entity.FollowVEntity;

public interface FollowVService {

    /**
     * Query keys come from the map, one parameter per entry.
     */
    @GET("v2/follows/v")
    Observable<Result<List<FollowVEntity>>> getFollowedV(@QueryMap Map<String, String> map);
    /**
     * 获取某个v卡已关注基础信息详情
     *
     * @param originalSpreaderUuid 传播者的uuid
     */
    @GET("v2/follows/v/followed/info/{originalSpreaderUuid}")
    Observable<Result<FollowVEntity>> getFollowedBaseInfo(@Path("originalSpreaderUuid") String originalSpreaderUuid);

    /**
     * 关注某个v卡
     *
     * @param spreaderUuid 传播者的uuid
     */
    @POST("v2/follows/v/{spreader_id}")
    Observable<Result<Object>> followV(@Path("spreader_id") long spreaderUuid);

    /**
     * 取消关注某个usr
     *
     * @param spreaderUuid 传播者的uuid
     */
    @DELETE("v2/follows/v/{spreader_id}")
    Observable<Result<Object>> cancelFollowV(@Path("spreader_id") long spreaderUuid);

}
