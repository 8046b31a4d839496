/*
 * Declares Retrofit endpoints for task cards and the sub tasks a user takes on: browsing and
 * counting cards, applying, editing, confirming delivery, loading and saving drafts, terminating,
 * spreading, share rankings, red-packet and invitation lists, coupons, syndication content and
 * view users. Path placeholders such as {card_id} carry a Long id, and each query map sends every
 * entry as a query parameter. Several suspend calls take an optional Cache-Control header that is
 * left off the request when null. The draft endpoint is read with GET and written with POST on the
 * same sub_id path.
 */
package xyz.norrenix.intbee.api

import io.reactivex.Observable
import okhttp3.CacheControl
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import xyz.norrenix.intbee.data.CursorData
import xyz.norrenix.intbee.data.PageData
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.data.entity.CpmTaskProcessEntity
import xyz.norrenix.intbee.data.entity.FlowerActivity
import xyz.norrenix.intbee.data.entity.MyShareRewardTaskInfo
import xyz.norrenix.intbee.data.entity.OpenGroupDraft
import xyz.norrenix.intbee.data.entity.OpenGroupInfoReq
import xyz.norrenix.intbee.data.entity.ProductCouponEntity
import xyz.norrenix.intbee.data.entity.ShareRewardTask
import xyz.norrenix.intbee.data.entity.ShareRewardTaskEntity
import xyz.norrenix.intbee.data.entity.ShareRewardTaskRankEntity
import xyz.norrenix.intbee.data.entity.ViewUser
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.entity.cardtask.InvitationTaskFeedback
import xyz.norrenix.intbee.data.entity.cardtask.TaskJoinStatEntity
import xyz.norrenix.intbee.data.entity.maintasktab.SyndicationContent
import xyz.norrenix.intbee.data.entity.maintasktab.SyndicationTask
import xyz.norrenix.intbee.data.request.ApplyCpmTaskReq
import xyz.norrenix.intbee.data.response.TaskNumStatisticsResp
import xyz.norrenix.intbee.data.response.TaskRecordStatResp
import xyz.norrenix.intbee.data.response.UserApplyTaskCountResp

/**
 * Suspend methods return the Result directly, and the others return it wrapped in Observable. Some paths
 * are declared in both styles, e.g. /mapi/v3/card/{id} by getTaskDetail and getCard.
 */
interface TaskApi {


    /**
     * Takes no arguments and returns a single CardTaskEntity, the same type getTaskDetail returns
     * for an id.
     */
    @GET("/mapi/v3/card/newuser")
    suspend fun getNewUserCard(): Result<CardTaskEntity>?


    @GET("/mapi/v3/card/{id}")
    suspend fun getTaskDetail(
        @Path("id") id: Long,
        @Header("Cache-Control") cacheControl: CacheControl? = null
    ): Result<CardTaskEntity>?


    @GET("/mapi/v3/card/{id}")
    fun getCard(@Path("id") id: Long): Observable<Result<CardTaskEntity>>

    /**
     * Reads counts as a TaskNumStatisticsResp from /activity/sub/num, beside the paged
     * /activity/sub list that getSubTasks fetches.
     */
    @GET("/mapi/v4/activity/sub/num")
    suspend fun getSubTaskNum(): Result<TaskNumStatisticsResp>?


    @POST("/mapi/v4/activity/share/{card_id}")
    suspend fun shareActivity(@Path("card_id") cardId: Long): Result<Long>?

    @POST("/mapi/v4/activity/share/{card_id}")
    fun shareCard(@Path("card_id") cardId: Long): Observable<Result<Long>>

    /**
     * Each params entry becomes a query parameter, and the reply wraps the CPM tasks in PageData;
     * getShareSubTasks does the same for share-reward tasks under /sub/share.
     */
    @GET("/mapi/v4/activity/sub")
    suspend fun getSubTasks(@QueryMap params: Map<String, String>): Result<PageData<CpmTaskEntity>>?


    @GET("/mapi/v4/activity/sub/share")
    suspend fun getShareSubTasks(@QueryMap params: Map<String, String>): Result<PageData<ShareRewardTaskEntity>>?

    @GET("/mapi/v3/card/redpacket")
    suspend fun getRedPacketTasks(@QueryMap params: Map<String, String>): Result<List<ShareRewardTask>>?

    @GET("/mapi/v4/activity/share/ranking/{card_id}/list")
    suspend fun getShareRankingList(
        @Path("card_id") cardId: Long,
        @QueryMap params: Map<String, String>
    ): Result<List<ShareRewardTaskRankEntity>>?


    @GET("/mapi/v4/activity/share/ranking/{card_id}")
    suspend fun getMyShareRanking(@Path("card_id") cardId: Long): Result<MyShareRewardTaskInfo>?

    @GET("/mapi/v4/activity/status/stat")
    suspend fun getStatusStat(): Result<TaskRecordStatResp>?

    @GET("/mapi/v4/activity/statuschange/{card_id}")
    fun getStatusChanges(
        @Path("card_id") cardId: Long
    ): Observable<Result<List<CpmTaskProcessEntity>?>?>


    /**
     * A null uuid is dropped from the query, so getSubTaskDetail(7) and getSubTask(7) both request
     * /mapi/v4/activity/sub/7, while passing uuid "u" requests /mapi/v4/activity/sub/7?uuid=u;
     * getSubTaskProcessBy treats uuid the same way on the statuschange path.
     */
    @GET("/mapi/v4/activity/sub/{card_id}")
    suspend fun getSubTaskDetail(
        @Path("card_id") cardId: Long,
        @Query("uuid") uuid: String? = null,
    ): Result<CpmTaskEntity>?

    @GET("/mapi/v4/activity/sub/{card_id}")
    fun getSubTask(
        @Path("card_id") cardId: Long
    ): Observable<Result<CpmTaskEntity?>?>

    /**
     * The cacheControl default of null sends no header; getApplyCount below reads the same counts
     * as an Observable and never sets one.
     */
    @GET("/mapi/v4/activity/subcardcount")
    suspend fun getTaskApplyCountInfo(
        @Header("Cache-Control") cacheControl: CacheControl? = null,
    ): Result<UserApplyTaskCountResp>?

    @GET("/mapi/v4/activity/subcardcount")
    fun getApplyCount(): Observable<Result<UserApplyTaskCountResp>>

    /**
     * This list is cursor-based through CursorData rather than PageData, and its Result is
     * non-null, so an empty response body makes the call throw instead of returning null.
     */
    @GET("/mapi/v3/card/applicable")
    suspend fun getApplicableTasks(
        @QueryMap params: MutableMap<String, String>,
        @Header("Cache-Control") cacheControl: CacheControl? = null,
    ): Result<CursorData<SyndicationTask>>

    /**
     * Like getApplicableTasks, the non-null Result makes an empty body throw; editTask posts the
     * same ApplyCpmTaskReq type to the edit path.
     */
    @POST("/mapi/v4/activity/apply/{card_id}")
    suspend fun applyTask(@Path("card_id") cardId: Long, @Body req: ApplyCpmTaskReq?): Result<Long>

    /**
     * Returns a Boolean flag for the card, while checkApply below uses a separate apply/check path
     * and returns an untyped Any.
     */
    @GET("/mapi/v4/activity/applyed/{card_id}")
    suspend fun isApplied(@Path("card_id") cardId: Long): Result<Boolean>?

    @GET("/mapi/v4/activity/apply/check/{card_id}")
    suspend fun checkApply(@Path("card_id") cardId: Long): Result<Any>?


    @GET("/mapi/v4/activity/statuschange/{card_id}")
    suspend fun getSubTaskProcessBy(
        @Path("card_id") cardId: Long,
        @Query("uuid") uuid: String? = null,
    ): Result<List<CpmTaskProcessEntity>>?

    @POST("mapi/v4/activity/edit/{card_id}")
    suspend fun editTask(
        @Path("card_id") cardId: Long,
        @Body req: ApplyCpmTaskReq
    ): Result<Any?>?

    @POST("/mapi/v4/activity/signdelivery/{card_id}")
    fun signDelivery(@Path("card_id") cardId: Long): Observable<Result<Any>>

    /**
     * Posts to the same signdelivery path as signDelivery above, but as a suspend call whose
     * Result may be null.
     */
    @POST("/mapi/v4/activity/signdelivery/{card_id}")
    suspend fun confirmDelivery(@Path("card_id") cardId: Long): Result<Any?>?

    @GET("/mapi/card/sub/{sub_id}/draft")
    suspend fun getSubDraft(@Path("sub_id") subId: Long): Result<OpenGroupDraft?>?


    @POST("/mapi/card/sub/{sub_id}/draft")
    suspend fun saveSubDraft(@Path("sub_id") subId: Long, @Body body: OpenGroupDraft): Result<Any?>?

    @POST("/mapi/v3/subcard/{sub_card_id}/terminate")
    suspend fun terminateSubCard(@Path("sub_card_id") subCardId: Long): Result<Any?>?

    @POST("/mapi/v4/activity/sub/spread/{card_id}")
    suspend fun spreadCard(@Path("card_id") cardId: Long, @Body req: OpenGroupInfoReq): Result<Any?>?


    @GET("/mapi/card/invitationList")
    suspend fun getInvitationList(@QueryMap params: Map<String?, String?>): Result<List<CardTaskEntity>>?



    /**
     * 领优惠券
     */
    @GET("/capi/public/coupons/{product_id}")
    suspend fun getProductCoupons(
        @Path("product_id") productId: Long,
        @QueryMap params: Map<String, String>
    ): Result<List<ProductCouponEntity>>?


    @GET("/mapi/task/content/syndication")
    suspend fun getSyndicationContents(
        @QueryMap params: MutableMap<String, String>,
        @Header("Cache-Control") cacheControl: CacheControl? = null,
    ): Result<List<SyndicationContent>>?


    @GET("/mapi/flowerActivity/brief")
    suspend fun getFlowerActivityBrief(): Result<FlowerActivity>?

    /**
     * 卡片上报状态
     */
    @POST("/mapi/card/invitation/feedback")
    suspend fun invitationFeedback(@Body invitationFeedback: InvitationTaskFeedback): Result<Any>?

    @GET("/mapi/v3/card/{card_id}/stat")
    suspend fun getCardStat(@Path("card_id") cardId: Long): Result<TaskJoinStatEntity>?

    @GET("/mapi/v3/card/new/count")
    suspend fun getNewCardCount(@Query("date") date: String?): Result<Int>?

    @GET("/mapi/v3/card")
    fun getCardPage(@QueryMap params: MutableMap<String, String>?): Observable<Result<PageData<CardTaskEntity>?>>

    /**
     * Same /mapi/v3/card path as getCardPage; this twin takes a map with nullable keys and an
     * optional Cache-Control header, and puts the possibly null marker on the Result instead of on
     * the PageData.
     */
    @GET("/mapi/v3/card")
    suspend fun getCards(
        @QueryMap params: Map<String?, String?>?,
        @Header("Cache-Control") cacheControl: CacheControl? = null
    ): Result<PageData<CardTaskEntity>>?


    @GET("/mapi/card/viewUsers")
    suspend fun getViewUsers(@Query("card_id") cardId: Long): Result<MutableList<ViewUser>>?

}
