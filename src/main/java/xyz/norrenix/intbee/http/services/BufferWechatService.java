/*
 * Declares the WeChat official-account management calls: the authorization QR code and authorizer
 * list, follower tags, followers and the blacklist, statistics, materials, announcements and
 * chatbot settings. Most paths carry the account's authorizer_id as a path segment and return
 * Result envelopes. getAuthInfo takes its whole URL at call time through @Url. getPollingResult
 * calls mp.weixin.qq.com directly and parses an unwrapped WechatPollingResp. The product-view
 * calls use v2/record paths, and the counter calls use an absolute host.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import xyz.norrenix.intbee.data.ItemsResp;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.entity.MaterialEntity;
import xyz.norrenix.intbee.data.entity.WechatFollowerTagEntity;
import xyz.norrenix.intbee.data.entity.WechatGroupEntity;
import xyz.norrenix.intbee.data.entity.WechatHisEntity;
import xyz.norrenix.intbee.data.entity.WechatProductTotalViewEntity;
import xyz.norrenix.intbee.data.entity.WechatProductViewEntity;
import xyz.norrenix.intbee.data.request.WechatActiveReq;
import xyz.norrenix.intbee.data.request.WechatArticleReq;
import xyz.norrenix.intbee.data.request.WechatChatSettingReq;
import xyz.norrenix.intbee.data.request.WechatFollowerBlackReq;
import xyz.norrenix.intbee.data.request.WechatFollowerRemarkReq;
import xyz.norrenix.intbee.data.request.WechatMaterialPreviewReq;
import xyz.norrenix.intbee.data.request.WechatTagReq;
import xyz.norrenix.intbee.data.request.WechatUnbindReq;
import xyz.norrenix.intbee.data.response.BufferPolestarResp;
import xyz.norrenix.intbee.data.response.CounterDatacubeResp;
import xyz.norrenix.intbee.data.response.CounterOverviewResp;
import xyz.norrenix.intbee.data.response.DatacubeArticleResp;
import xyz.norrenix.intbee.data.response.DatacubeFollowerResp;
import xyz.norrenix.intbee.data.response.TagsResp;
import xyz.norrenix.intbee.data.response.WechatAuthInfoResp;
import xyz.norrenix.intbee.data.response.WechatFollowerResp;
import xyz.norrenix.intbee.data.response.WechatPollingResp;
import xyz.norrenix.intbee.data.response.WechatQrcodeResp;
import xyz.norrenix.intbee.data.response.WechatRobotResp;

public interface BufferWechatService {
    /**
     * 获取公众号授权二维码
     */
    @GET("v2/buffer/componentlogin/wechat/oauth/qrcode")
    Observable<Result<WechatQrcodeResp>> getWechatAuthQrcode();

    /**
     * 已授权公众号列表
     */
    @GET("v2/buffer/common/authorizers")
    Observable<Result<List<AuthorizerEntity>>> getAuthorizers();

    // polestar
    @GET("v2/buffer/wechat/polestar/{authorizer_id}")
    Observable<Result<BufferPolestarResp>> getPolestar(@Path("authorizer_id") String id);

    // 获取用户信息
    @GET
    Observable<Result<WechatAuthInfoResp>> getAuthInfo(@Url String url);

    /**
     * 解绑公众号
     */
    @POST("v2/buffer/common/unbind")
    Observable<Result<Object>> unbind(@Body WechatUnbindReq wechatUnbindReq);

    /**
     * 重新写入微信公众号授权凭证
     */
    @PUT("v2/buffer/wechat/authorizers/reactive")
    Observable<Result<Object>> reactive(@Body WechatActiveReq wechatActiveReq);

    /**
     * 微信公众号标签列表
     */
    @GET("v2/buffer/wechat/tags/{authorizer_id}?all=1")
    Observable<Result<TagsResp<WechatFollowerTagEntity>>> getTags(@Path("authorizer_id") String id);

    /**
     * 获取微信公众号标签列表（更新）
     */
    @GET("v2/buffer/wechat/tags/{authorizer_id}")
    Observable<Result<TagsResp<WechatFollowerTagEntity>>> getTagsForUpdate(@Path("authorizer_id") String id);

    /**
     * 添加标签
     */
    @POST("v2/buffer/wechat/tags/{authorizer_id}")
    Observable<Result<Object>> addTag(@Path("authorizer_id") String id,
                                      @Body WechatTagReq.Add wechatTagAddReq);

    /**
     * 更新标签
     */
    @PUT("v2/buffer/wechat/tags/{authorizer_id}")
    Observable<Result<Object>> updateTag(@Path("authorizer_id") String id,
                                         @Body WechatTagReq.Update wechatTagUpdateReq);

    /**
     * 删除标签
     */
    @DELETE("v2/buffer/wechat/tags/{authorizer_id}")
    Observable<Result<Object>> deleteTag(@Path("authorizer_id") String id, @Query("tag_id") int tag_id);

    /**
     * 批量给用户打标签
     */
    @PUT("v2/buffer/wechat/tags/members/{authorizer_id}")
    Observable<Result<Object>> setTag(@Body WechatTagReq.SetTag wechatSetTagReq, @Path("authorizer_id") String id);

    /**
     * 微信公众号粉丝列表
     */
    @GET("v2/buffer/wechat/followers/{tag_id}/{authorizer_id}")
    Observable<Result<WechatFollowerResp>> getFollowerList(@Path("tag_id") int tag_id,
                                                           @Path("authorizer_id") String id,
                                                           @Query("offset") int offset,
                                                           @Query("limit") int limit);


    /**
     * 拉黑用户
     */
    @POST("v2/buffer/wechat/followers/blacklist/{authorizer_id}")
    Observable<Result<Object>> addBlackFollower(@Path("authorizer_id") String authorizerId, @Body WechatFollowerBlackReq wechatFollowerBlackReq);

    /**
     * 拉出黑名单
     */
    @PUT("v2/buffer/wechat/followers/blacklist/{authorizer_id}")
    Observable<Result<Object>> deleteBlackFollower(@Path("authorizer_id") String authorizerId, @Body WechatFollowerBlackReq wechatFollowerBlackReq);

    /**
     * 设置用户备注
     */
    @POST("v2/buffer/wechat/followers/alias/{authorizer_id}")
    Observable<Result<Object>> setFollowerRemark(@Body WechatFollowerRemarkReq wechatFollowerRemarkReq,
                                                 @Path("authorizer_id") String authorizerId);

    // 获取微信统计分析 - 快捷图表列表
    @GET("v2/buffer/wechat/datacube/followers/{authorizer_id}")
    Observable<Result<List<DatacubeFollowerResp>>> getDatacubeFollowers(@Path("authorizer_id") String id,
                                                                        @Query("begin_date") String beginDate,
                                                                        @Query("end_date") String endDate);

    // 获取微信图文统计分析 - 单篇文章数据
    @GET("v2/buffer/wechat/datacube/articles/userread/{authorizer_id}")
    Observable<Result<List<DatacubeArticleResp>>> getDatacubeArticles(@Path("authorizer_id") String id,
                                                                      @Query("begin_date") String beginDate,
                                                                      @Query("end_date") String endDate);

    // 获取微信图文统计分析 - 历史数据
    @GET("v2/buffer/wechat/datacube/articles/list/{authorizer_id}")
    Observable<Result<List<WechatHisEntity>>> getArticles(@Path("authorizer_id") String id,
                                                          @Query("begin_date") long beginDate,
                                                          @Query("end_date") long endDate);


    // 获取微信图文统计分析 -高转化图文数据统计分析
    @GET("v2/buffer/wechat/datacube/articles/total/{authorizer_id}")
    Observable<Result<List<DatacubeArticleResp>>> getDatacubeTotalArticles(@Path("authorizer_id") String id,
                                                                           @Query("begin_date") String beginDate,
                                                                           @Query("end_date") String endDate);

    // 轮询公众号扫码登录结果
    @GET("https://mp.weixin.qq.com/safe/safeuuid")
    Observable<WechatPollingResp> getPollingResult(@QueryMap Map<String, String> params);

    /**
     * 素材预览
     */
    @POST("v2/buffer/wechat/material/preview/{authorizer_id}")
    Observable<Result<Object>> previewMaterial(@Body WechatMaterialPreviewReq wechatMaterialPreviewReq, @Path("authorizer_id") String id);

    /**
     * 删除素材
     */
    @DELETE("v2/buffer/wechat//material/news/{authorizer_id}")
    Observable<Result<Object>> deleteMaterial(@Path("authorizer_id") String id, @Query("media_id") String mediaId);

    /**
     * 素材列表
     */
    @GET("v2/buffer/wechat/material/news/{authorizer_id}")
    Observable<Result<ItemsResp<MaterialEntity>>> getMaterialList(@Path("authorizer_id") String id, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * 获取商品浏览量历史
     */
    @GET("v2/record/product/views")
    Observable<Result<List<WechatProductViewEntity>>> getProductView(@Query("offset") int offset, @Query("limit") int limit,
                                                     @Query("begin_date") long begin_date,
                                                     @Query("end_date") long end_date);
    /**
     * 获取商品总浏览量
     */
    @GET("v2/record/product/total/views")
    Observable<Result<WechatProductTotalViewEntity>>getProductTotalView();

    /**
     * 发送公告消息
     */
    @POST("v2/buffer/wechat/announce/news/{authorizer_id}")
    Observable<Result<Object>> sendArticle(@Body WechatArticleReq.Add wechatSendArticleReq,
                                           @Path("authorizer_id") String authorizerId);
    /**
     * 获取公告消息
     */
    @GET("v2/buffer/wechat/announce/news/{authorizer_id}")
    Observable<Result<List<WechatGroupEntity>>> getAnnounceArticles(@Path("authorizer_id") String authorizerId,
                                                                    @Query("offset") int offset, @Query("limit") int limit);
    /**
     * 更新公告消息
     */
    @POST("v2/buffer/wechat/announce/news/{authorizer_id}")
    Observable<Result<Object>> updateArticle(@Body WechatArticleReq.Update wechatUpdateArticleReq,
                                           @Path("authorizer_id") String authorizerId);

    /**
     * 撤销公告消息
     */
    @PUT("v2/buffer/wechat/announce/news/{authorizer_id}/{id}")
    Observable<Result<Object>> cancelArticle(@Path("authorizer_id") String authorizerId,
                                                    @Path("id") String id);

    // 启停机器人
    @PUT("v2/buffer/wechat/chatbot/{type}/{authorizer_id}")
    Observable<Result<Object>> setchatbot(@Body WechatChatSettingReq wechatChatSettingReq,@Path("authorizer_id") String authorizerId, @Path("type")String type);

    // 用户机器人信息
    @GET("v2/buffer/wechat/chatbot/setting/{authorizer_id}")
    Observable<Result<WechatRobotResp>> getchatbotSetting(@Path("authorizer_id") String authorizerId);

    /**高转化率图文**/
    @GET("https://api.shop-backend.example/store//api/counter/overview")
    Observable<Result<CounterOverviewResp>>getCounterOverview();

    @GET("https://api.shop-backend.example/store//api/counter/datacube")
    Observable<Result<List<CounterDatacubeResp>>>getCounterDatacube(@Query("begin_date") String beginDate,
                                                                    @Query("end_date") String endDate);

}
