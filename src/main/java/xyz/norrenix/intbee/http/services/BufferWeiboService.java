/*
 * Declares the Retrofit endpoints for a merchant's Weibo account under the buffer v2 API. They
 * cover looking up and activating the account, listing draft or sent posts, rescheduling, sending
 * and deleting posts, and fetching analytics over a time range. Retrofit builds the
 * implementation, and each method returns an RxJava Observable of the server's Result wrapper; the
 * request runs when that Observable is subscribed. Every path is relative, so it resolves against
 * the base URL of the Retrofit instance that creates the service. Most calls take the account uid
 * as a path segment, which Retrofit URL-encodes before putting it into the path.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import xyz.norrenix.intbee.data.ItemsResp;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.WeiboArticleEntity;
import xyz.norrenix.intbee.data.entity.WeiboBlogEntity;
import xyz.norrenix.intbee.data.request.WeiboActiveReq;
import xyz.norrenix.intbee.data.request.WeiboBlogTimeReq;
import xyz.norrenix.intbee.data.request.WeiboSendBlogReq;
import xyz.norrenix.intbee.data.response.BufferPolestarResp;
import xyz.norrenix.intbee.data.response.WeiboBlogEffectResp;
import xyz.norrenix.intbee.data.response.WeiboBlogScatterDataResp;
import xyz.norrenix.intbee.data.response.WeiboBlogTypeResp;
import xyz.norrenix.intbee.data.response.WeiboInfoResp;

/**
 * getWaitBlogList and getReleasedBlogList call the same blog-list path and differ only in the
 * declared type of publish_status. Retrofit turns an int 1 and a String "1" into the same
 * publish_status=1, and the documented values are 0 for drafts not yet sent and 1 for sent posts.
 * So the value passed, not the method chosen, selects the list, and a null String drops the
 * parameter from the query. deleteBlog sends its blog_id argument as the obj_id query parameter.
 * sendBlog is multipart: each map entry becomes one form part named by its key.
 */
public interface BufferWeiboService {

    /**
     * 获取微博商家
     *
     * @param uid 微博商家uid
     * @return 微博商家详情
     */
    @GET("v2/buffer/weibo/user/{uid}")
    Observable<Result<WeiboInfoResp>> getWeiboUserInfo(@Path("uid") String uid);

    /**
     * 后台激活微博商家
     *
     * @param req 微博相关参数
     * @return 微博商家详情
     */
    @POST("v2/buffer/weibo/active")
    Observable<Result<WeiboInfoResp>> activeWeibo(@Body WeiboActiveReq req);


    /**
     * 获取已绑定商家
     *
     * @param accessToken 微博accessToken
     * @return 微博商家详情
     */
    @GET("v2/buffer/weibo/active-weibo-app")
    Observable<Result<WeiboInfoResp>> loginWeibo(@Header("weibo_access_token") String accessToken);


    /**
     * 获取待发送博客列表
     *
     * @param uid
     * @param offset
     * @param limit
     * @param publish_status 作草稿但未发送    = 0，  已发送    = 1;
     * @return 微博商家待发送博客列表
     */
    @GET("v2/buffer/weibo/blog-list/{uid}")
    Observable<Result<ItemsResp<WeiboBlogEntity>>> getWaitBlogList(@Path("uid") String uid,
                                                                   @Query("offset") int offset,
                                                                   @Query("limit") int limit,
                                                                   @Query("publish_status") int publish_status);


    /**
     * 获取已经发送的博客列表
     *
     * @param uid
     * @param offset
     * @param limit
     * @param publish_status 作草稿但未发送    = 0，  已发送    = 1;
     * @return 微博商家已发送博客列表
     */
    @GET("v2/buffer/weibo/blog-list/{uid}")
    Observable<Result<ItemsResp<WeiboBlogEntity>>> getReleasedBlogList(@Path("uid") String uid,
                                                                       @Query("offset") int offset,
                                                                       @Query("limit") int limit,
                                                                       @Query("publish_status") String publish_status);
    /**
     * 议改博客发送时间
     *
     * @param uid
     * @param req
     */
    @POST("v2/buffer/weibo/blog-change-time/{uid}")
    Observable<Result<Object>> updateBlogTime(@Path("uid") String uid,
                                              @Body WeiboBlogTimeReq req);

    /**
     * 发送posts
     *
     * @param params 发送微博文章所需的整体参数
     * @return 发送微博文章结果
     */
    @Multipart
    @POST("v2/buffer/weibo/blog")
    Observable<Result<Object>>sendBlog(@PartMap Map<String,RequestBody> params);


    /**
     * 文章列表
     *
     * @param uid
     * @param offset
     * @param limit
     * @param type
     */
    @GET("v2/buffer/weibo/blog-analysis-list/{uid}")
    Observable<Result<List<WeiboArticleEntity>>> getBlogArticleList(@Path("uid") String uid,
                                                                    @Query("offset") int offset,
                                                                    @Query("limit") int limit,
                                                                    @Query("type") int type,
                                                                    @Query("sort") int sort);

    /**
     * 发送激活文章
     *
     * @param uid
     * @param req
     */
    @POST("v2/buffer/weibo/send-blog-by-id/{uid}")
    Observable<Result<Object>> sendBlogNow(@Path("uid") String uid,
                                           @Body WeiboSendBlogReq req);

    /**
     * 删除文章
     *
     * @param uid
     * @param blog_id
     */
    @DELETE("v2/buffer/weibo/blog/{uid}")
    Observable<Result<Object>> deleteBlog(@Path("uid") String uid,
                                          @Query("obj_id") String blog_id);

    /**
     * 散点图
     * @param uid
     * @param start_time
     * @param end_time
     */
    @GET("v2/buffer/weibo/blog-participation-analysis/{uid}")
    Observable<Result<WeiboBlogScatterDataResp>> getBlogWeekHourData(@Path("uid") String uid,
                                                                     @Query("start_time") long start_time,
                                                                     @Query("end_time") long end_time);

    /**
     * 博客类型
     * @param uid
     * @param start_time
     * @param end_time
     */
    @GET("v2/buffer/weibo/blog-type-pie/{uid}")
    Observable<Result<WeiboBlogTypeResp>> getBlogTypeData(@Path("uid") String uid,
                                                          @Query("start_time") long start_time,
                                                          @Query("end_time") long end_time);

    /**
     * 微博北极星
     * @param uid
     */
    @GET("v2/buffer/weibo/arctic-mark/{uid}")
    Observable<Result<BufferPolestarResp>> getArcticMark(@Path("uid") String uid);


    /**
     * 微博效果
     * @param uid
     * @param start_time
     * @param end_time
     */
    @GET("v2/buffer/weibo/blog-effect/{uid}")
    Observable<Result<List<WeiboBlogEffectResp>>> getBlogEffectData(@Path("uid") String uid,
                                                                    @Query("start_time") long start_time,
                                                                    @Query("end_time") long end_time);


}
