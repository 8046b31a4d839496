/*
 * Declares the Retrofit endpoints for business cards and their sub-cards. They cover fetching
 * details and lists; accepting, rejecting, terminating and bargaining over cards; ordering them;
 * looking up spreaders, hot search keys, promotion and product data; and the per-card activity
 * settings. Each method returns an RxJava Observable that performs the request on subscription and
 * yields the server's Result wrapper. Relative paths resolve against the caller's Retrofit base
 * URL, while getCardIds and getProduct carry absolute URLs that Retrofit uses as given. Methods
 * taking a QueryMap send each map entry as one query parameter, so the caller decides which
 * filters and paging keys go out.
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

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CardDetailEntity;
import xyz.norrenix.intbee.data.entity.CardSpreaderEntity;
import xyz.norrenix.intbee.data.entity.FinishCardCountEntity;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.request.ActivityMaiLiJianReq;
import xyz.norrenix.intbee.data.request.CardBargainReq;
import xyz.norrenix.intbee.data.request.CardByCardIdReq;
import xyz.norrenix.intbee.data.request.CardStopReq;
import xyz.norrenix.intbee.data.request.SortCardReq;
import xyz.norrenix.intbee.data.response.ActivitySettingResp;
import xyz.norrenix.intbee.data.response.CardAcceptResp;
import xyz.norrenix.intbee.data.response.CardPackResp;
import xyz.norrenix.intbee.data.response.CardRefuseResp;
import xyz.norrenix.intbee.data.response.CardResp;
import xyz.norrenix.intbee.data.response.GradientItemResp;
import xyz.norrenix.intbee.data.response.HotkeyPackResp;
import xyz.norrenix.intbee.data.response.MaiLiMaiResp;
import xyz.norrenix.intbee.data.response.ProductInfoResp;
import xyz.norrenix.intbee.data.response.PromotionResp;
import xyz.norrenix.intbee.data.response.SubCardResp;

/**
 * Several methods reach the same server route: searchCardDetail and getCardDetail both request
 * intbee-escards/{cardId}/detail. getCardInfoByIds and getCardByCardId post the same
 * CardByCardIdReq body type, to v2/common/cards and v2/intbee-cards respectively. Accept and
 * bargain come in card and sub-card forms on different version prefixes, for example acceptCard on
 * v2/intbee-card and acceptSearchCard on v1/intbee-escards, so the caller must pick the one that
 * matches the id it holds.
 */
public interface CardService {
    /**
     * As an interface field this is implicitly public, static and final. Its value matches the
     * absolute URL written into getCardIds, but that annotation holds its own literal string, so
     * changing one leaves the other untouched.
     */
    String REDIS_SEVER_URL = "https://api.service.example/api/v1/card_cache/";


    /**
     * 智能名片详情
     *
     * @param subCardId 智能名片id
     * @return 智能名片大图等参数
     */
    @GET("v2/intbee-subcards/detail/{subCardId}")
    Observable<Result<CardDetailEntity>> getSubCardDetail(@Path("subCardId") long subCardId);

    /**
     * 智能名片列表
     *
     */
    @GET("v2/intbee-subcards")
    Observable<Result<SubCardResp>> getSubCards(@QueryMap Map<String, String> map);

    /**
     * SAC拒绝名片
     *
     * @param cardId 智能名片id
     * @return 拒绝名片后返回相关参数
     */
    @PUT("v1/intbee-cards/{subcardId}/rejection")
    Observable<Result<CardRefuseResp>> refuseCard(@Path("subcardId") long cardId);

    /**
     * SAC终止名片
     *
     * @param cardId 智能名片id
     * @param req    原因
     */
    @PUT("v1/intbee-cards/{subcardId}/termination")
    Observable<Result<Object>> stopCard(@Path("subcardId") long cardId, @Body CardStopReq req);


    /**
     * 卖家接受名片
     *
     * @param subCardId 智能名片id
     */
    @PUT("v2/intbee-subcards/{subCardId}/acception")
    Observable<Result<CardAcceptResp>> acceptSubCard(@Path("subCardId") long subCardId);


    /**
     * 卖家讲价
     *
     * @param subCardId 智能名片id
     */
    @PUT("v1/intbee-subcards/{subCardId}/bargain")
    Observable<Result<Object>> bargainSubCard(@Path("subCardId") long subCardId, @Body CardBargainReq req);


    /**
     * 名片排序
     *
     * @param req 智能名片顺序
     */
    @PUT("v2/intbee-subcards/sort")
    Observable<Result<Object>> sortCard(@Body SortCardReq req);

    /**
     * 名片列表
     *
     * @param map 参数
     */
    @GET("v2/common/intbee-escards")
    Observable<Result<CardResp>> searchCard(@QueryMap Map<String, String> map);

    /**
     * 名片列表详情
     *
     * @param cardId 名片id
     */
    @GET("v2/common/intbee-escards/{cardId}/detail")
    Observable<Result<CardDetailEntity>> searchCardDetail(@Path("cardId") long cardId);

    /**
     * 名片详情
     *
     * @param cardId 名片id
     */
    @GET("v2/common/intbee-escards/{cardId}/detail")
    Observable<Result<CardDetailEntity>> getCardDetail(@Path("cardId") long cardId);

    /**
     * 搜索热词
     */
    @GET("v2/common/intbee-escards/hotkeys")
    Observable<Result<HotkeyPackResp>> searchHotkeys();

    /**
     * 接收名片
     * @param cardId
     */
    @PUT("v2/intbee-card/{cardId}/acception")
    Observable<Result<CardAcceptResp>> acceptCard(@Path("cardId") long cardId);

    /**
     * sac-v1新搜索列表接受名片
     */
    @PUT("v1/intbee-escards/{cardId}/acception")
    Observable<Result<CardAcceptResp>> acceptSearchCard(@Path("cardId") long cardId);
  /**
     * sac讲价
     */
    @PUT("v2/intbee-card/{cardId}/bargain")
    Observable<Result<Object>> bargainCard(@Path("cardId") long cardId,
                                           @Body CardBargainReq req);

    /**
     * 获取填词
     */
    @GET("https://api.service.example/api/v1/card_cache/")
    Observable<Result<List<String>>> getCardIds();

    /**
     * SAC接受产品
     *
     * @param productId 商品的Id
     */
    @GET("https://api.service.example/store/public/product/{id}")
    Observable<Result<ProductInfoResp>> getProduct(@Path("id") int productId);

    /**
     * 通过id
     * @param cardIdVo
     */
    @POST("v2/common/cards")
    Observable<Result<CardResp>>getCardInfoByIds(@Body CardByCardIdReq cardIdVo);

    /**
     * 通过卡id获取卡列表详情
     * @param CardIdReq
     */
    @POST("v2/intbee-cards")
    Observable<Result<CardResp>>getCardByCardId(@Body CardByCardIdReq CardIdReq);


    /**
     * 需要sac对产品进行认领
     */
    @GET("v2/intbee-card/promotion/{cardId}")
    Observable<Result<PromotionResp>> getPromotionInfo(@Path("cardId")long cardId);

    /**
     * 获取v卡数据
     *
     * @param spreaderId v卡id
     * @param offset     偏移量
     * @param limit      数量
     */
    @GET("v2/common/intbee-subcards/spreading/{spreader_id}")
    Observable<Result<List<IntBeeCardEntity>>> getVCardData(@Path("spreader_id") long spreaderId,
                                                            @Query("offset") int offset,
                                                            @Query("limit") int limit);

    /**
     * 获取传播该名片的v卡数据
     *
     * @param cardId 名片id
     * @param offset 偏移量
     * @param limit  数量
     */
    @GET("v2/common/intbee-subcards/spreaders/{cardId}")
    Observable<Result<List<CardSpreaderEntity>>> getCardSpreader(@Path("cardId") long cardId,
                                                                 @Query("offset") int offset,
                                                                 @Query("limit") int limit);

    /**
     * 获取新增的辅助卡片列表
     *
     */
    @GET("v2/common/user/card/new")
    Observable<Result<List<String>>> getNewUserCardIds(@QueryMap Map<String, String> params);

    /**
     * 获取名片随机列表
     */
    @GET("v1/subcards")
    Observable<Result<IntBeeCardEntity>> getRandomIntbeeCardList();

    /**
     * 查看名片梯度
     * @param cardId
     */
    @GET("v1/intbee-cards/activity/faa/{cardId}")
    Observable<Result<GradientItemResp>> getGradients(@Path("cardId") long cardId);

    /**
     * Overload of getGradients: with only a card id it reads the v1/intbee-cards activity route,
     * and adding a sub-card id switches to the intbee-subcards route. Java picks the version by
     * argument count.
     */
    @GET("v1/intbee-subcards/activity/faa/{cardId}/{subcardId}")
    Observable<Result<GradientItemResp>> getGradients(@Path("cardId") long cardId, @Path("subcardId") long subCardId);

    /**
     * Reads a sub-card's sas activity detail; the two ids fill the path segments in the order
     * cardId, then subcardId.
     */
    @GET("v1/intbee-subcards/activity/sas/{cardId}/{subcardId}")
    Observable<Result<MaiLiMaiResp>> getMailiMaiDetail(@Path("cardId") long cardId, @Path("subcardId") long subCardId);

    /**
     * GET, POST, PUT and DELETE on this one sac route read, create, change and remove a sub-card's
     * activity setting. Only the HTTP verb tells them apart, so each method must keep its own
     * annotation.
     */
    @GET("v1/intbee-subcards/activity/sac/{cardId}/{subcardId}")
    Observable<Result<ActivitySettingResp>> getActivitySetting(@Path("cardId") long cardId, @Path("subcardId") long subcardId);

    /**
     * Creating sends an ActivityMaiLiJianReq.Add body. The update and reissue calls below take
     * their own nested request types, so a body built for one does not compile as an argument to
     * another.
     */
    @POST("v1/intbee-subcards/activity/sac/{cardId}/{subcardId}")
    Observable<Result<Object>> saveActivitySetting(@Path("cardId") long cardId, @Path("subcardId") long subCardId, @Body ActivityMaiLiJianReq.Add req);

    /**
     * Changes an existing setting by sending an Update body over PUT to the same path that save
     * posts to.
     */
    @PUT("v1/intbee-subcards/activity/sac/{cardId}/{subcardId}")
    Observable<Result<Object>> updateActivitySetting(@Path("cardId") long cardId, @Path("subcardId") long subCardId, @Body ActivityMaiLiJianReq.Update req);

    /**
     * Removes the setting; this DELETE sends no body, only the two ids in the path.
     */
    @DELETE("v1/intbee-subcards/activity/sac/{cardId}/{subcardId}")
    Observable<Result<Object>> deleteActivitySetting(@Path("cardId") long cardId, @Path("subcardId") long subCardId);

    /**
     * Reissue uses PUT on the sac route with a /reissue suffix, and that suffix is what keeps it
     * apart from updateActivitySetting.
     */
    @PUT("v1/intbee-subcards/activity/sac/{cardId}/{subcardId}/reissue")
    Observable<Result<Object>> reissueActivitySetting(@Path("cardId") long cardId, @Path("subcardId") long subCardId, @Body ActivityMaiLiJianReq.Reissue req);

    /**
     * 结束合作
     */
    @GET("v1/intbee-subcards/finish")
    Observable<Result<CardPackResp>>finishCard(@QueryMap Map<String,String>params);

    /**
     * 结束合作总数
     */
    @GET("v1/intbee-subcards/finish/count")
    Observable<Result<FinishCardCountEntity>>finishCardTypeCount();



}
