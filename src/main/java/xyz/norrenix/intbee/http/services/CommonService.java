/*
 * Declares Retrofit endpoints for shared app content: recommended and searched cards, spreader
 * sales ranking, more sections, sliders, publicity images, entrance icons and banners, ad
 * templates, the real-name verification rule, image upload and error reporting. Each returns an
 * RxJava Observable of the server's Result wrapper and sends its request when subscribed. Relative
 * paths resolve against the caller's base URL, while uploadError posts to an absolute URL that
 * Retrofit uses as is.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.PublicityEntity;
import xyz.norrenix.intbee.data.entity.SpreaderRankEntity;
import xyz.norrenix.intbee.data.request.ErrorLogWrapReq;
import xyz.norrenix.intbee.data.response.AdvTemplateResp;
import xyz.norrenix.intbee.data.response.ColumnResp;
import xyz.norrenix.intbee.data.response.EntrancesResp;
import xyz.norrenix.intbee.data.response.HotIntBeeCardResp;
import xyz.norrenix.intbee.data.response.MultipleImageResp;
import xyz.norrenix.intbee.data.response.PublicityResp;
import xyz.norrenix.intbee.data.response.SearchIntBeeCardResp;
import xyz.norrenix.intbee.data.response.SliderResp;
import xyz.norrenix.intbee.data.response.VerifyRuleResp;

/**
 * getSearchCards sends searchText as its own query parameter next to the map entries, so the map
 * need not carry it. uploadImage posts whatever RequestBody the caller built, leaving content type
 * and encoding to that body. getTopSpreaders takes limit before offset, the reverse of the
 * offset-then-limit order used by the paged calls in the other services.
 */
public interface CommonService {

    /**
     * 获取推荐名片列表
     */
    @GET("v2/common/intbee-cards")
    Observable<Result<HotIntBeeCardResp>> getHotCards(@QueryMap Map<String, String> map);

    /**
     * 获取搜索卡片列表
     *
     * @param searchText
     */
    @GET("v2/common/intbee-escards")
    Observable<Result<SearchIntBeeCardResp>> getSearchCards(@Query("searchText") String searchText, @QueryMap Map<String, String> map);

    /**
     * 获取传播者销量排名
     *
     * @param limit
     * @param offset
     */
    @GET("v2/common/spreaders/sales/rank")
    Observable<Result<List<SpreaderRankEntity>>> getTopSpreaders(@Query("limit") int limit,
                                                                 @Query("offset") int offset);

    /**
     * 上传错误日志
     *
     * @param wrapReq
     */
    @POST("https://api.service.example/api/centerapp/api/appcommon/report/error")
    Observable<Result<Object>> uploadError(@Body ErrorLogWrapReq wrapReq);

    /**
     * 获取更多栏目
     */
    @GET("v2/common/section")
    Observable<Result<ColumnResp>> getColumns();

    /**
     * 获取所有轮播图列表
     */
    @GET("v2/common/slider")
    Observable<Result<SliderResp>> getSliders();

    /**
     * 获取宣传图
     */
    @GET("v2/common/publicity")
    Observable<Result<PublicityResp>> getPublicitys();

    /**
     * 获取入口图标
     */
    @GET("v2/common/entrances")
    Observable<Result<List<EntrancesResp>>> getEntrancesInfo();

    /**
     * 上传单张图片
     *
     * @param body
     */
    @POST("upload/qiniu/multiple")
    Observable<Result<MultipleImageResp>> uploadImage(@Body RequestBody body);

    /**
     * 获取当前实名认证规则
     */
    @GET("centerapp/public/verify/rule")
    Observable<Result<VerifyRuleResp>> verifyRule();

    /**
     * 获取广告详情
     *
     * @param bannerId 广告id
     *                 unit表示单广告
     * @return 广告详情
     */
    @GET("v2/common/publicty/template/{banner_id}")
    Observable<Result<AdvTemplateResp>> getAdvTemplate(@Path("banner_id") String bannerId);


    /**
     * 获取banner
     * @return 返回的banner数据
     */
    @GET("centerapp/public/publicity/{type}")
    Observable<Result<List<PublicityEntity>>> getBanner(@Path("type") String bannerType);
}
