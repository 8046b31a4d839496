package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.PosterEntity;
import xyz.norrenix.intbee.data.response.PosterChannelResp;
import xyz.norrenix.intbee.data.response.PosterWeiboResp;

/**
 * 海报接口
 * */
public interface PosterService {
    //分享海报
   @GET("https://api.shop-app.example/activity/api/activity/poster/share/{poster_id}")
    Observable<Result<Object>> sharePoster(@Path("poster_id") int id);
    //获取海报列表
   @GET("https://api.shop-app.example/activity/api/activity/poster")
    Observable<Result<List<PosterEntity>>> getPosterList(@Query("channel_id") int id, @Query("limit") int limit,@Query("offset") int offset);
    //获取频道信息
    @GET("https://api.shop-app.example/activity/api/activity/poster/channel")
    Observable<Result<List<PosterChannelResp>>> getPosterChannel();
    //获取微博数据
    @GET("https://api.weibo.com/2/users/show.json")
    Observable<PosterWeiboResp> getWeiboInfo(@Query("access_token") String token,@Query("uid") String uid);
}
