/*
 * Declares the Retrofit endpoints for app-wide data such as theme colours, version info, uploads,
 * logistics, adverts, agreements, search hints, sections, users, shops, spreaders, promotion
 * columns, customer service, reports and share commands. Observable methods are consumed through
 * an RxJava call adapter and suspend ones from coroutines, where a nullable return yields null for
 * an empty body. The adverts and section endpoints are each declared in both styles, and the
 * suspend form takes an optional Cache-Control header.
 */
package xyz.norrenix.intbee.api

import io.reactivex.Observable
import okhttp3.CacheControl
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.AdvertsEntity
import xyz.norrenix.intbee.data.entity.AgreementEntity
import xyz.norrenix.intbee.data.entity.ColumnEntity
import xyz.norrenix.intbee.data.entity.CustomServiceInfo
import xyz.norrenix.intbee.data.entity.HomePageSpreadActivityInfo
import xyz.norrenix.intbee.data.entity.LabelEntity
import xyz.norrenix.intbee.data.entity.LogisticCompanyEntity
import xyz.norrenix.intbee.data.entity.QiNiuToken
import xyz.norrenix.intbee.data.entity.SpreadActivityEntity
import xyz.norrenix.intbee.data.entity.SpreaderChosenEntity
import xyz.norrenix.intbee.data.request.ErrorLogWrapReq
import xyz.norrenix.intbee.data.request.ReportProductReq
import xyz.norrenix.intbee.data.request.SaveLongTextReq
import xyz.norrenix.intbee.data.request.ShareCommandAnalyzeReq
import xyz.norrenix.intbee.data.request.ShareCommandCreateReq
import xyz.norrenix.intbee.data.response.AppThemeResp
import xyz.norrenix.intbee.data.response.HotIntBeeCardResp
import xyz.norrenix.intbee.data.response.InventoryPackResp
import xyz.norrenix.intbee.data.response.LogisticResp
import xyz.norrenix.intbee.data.response.PackVersionResp
import xyz.norrenix.intbee.data.response.SpreaderProfileResp
import xyz.norrenix.intbee.data.response.StoreInfoResp
import xyz.norrenix.intbee.data.response.UserResp
import xyz.norrenix.intbee.data.response.VerifyRuleResp

/**
 * Retrofit resolves paths starting with / from the host root of the base URL, but getUploadToken,
 * reportError and getSpreaderProfile have no leading slash and resolve against the base URL's own
 * path, so the two forms differ when the base URL has a path.
 */
interface ShopService {

    /**
     * Sends no type query; getTaskPageTheme requests the same path with type=task_page.
     */
    @GET("/public/activity/topic/current/colour")
    fun getAppTheme(): Observable<Result<AppThemeResp>>

    /**
     * Retrofit keeps a query written into the relative URL, so this method needs no parameter to
     * select the task page.
     */
    @GET("/public/activity/topic/current/colour?type=task_page")
    fun getTaskPageTheme(): Observable<Result<AppThemeResp>>

    /**
     * 分享转链
     */
    @POST("/api/app/shortTxt/long2short")
    suspend fun longToShortUrl(@Body body: SaveLongTextReq): Result<Long>?

    /**
     * 获取 app 版本信息
     */
    @Headers("Cache-Control: publish, max-age=600")
    @GET("/api/app/version?platform_type=android")
    fun getVersion(): Observable<Result<PackVersionResp>>

    /**
     * Sends one prebuilt RequestBody, so any multipart parts are assembled by the caller; the
     * returned string list may be null.
     */
    @POST("/api/third/upload")
    fun uploadFiles(@Body files: RequestBody?): Observable<Result<List<String>?>>

    @GET("api/third/form/upload/token")
    suspend fun getUploadToken(): Result<QiNiuToken>?

    @GET("/api/third/logistic/{shipper_code}/{carrier_no}")
    fun getLogisticInfo(
        @Path("shipper_code") code: String?,
        @Path("carrier_no") carrier: String?
    ): Observable<Result<LogisticResp>>

    /**
     * The full URL overrides the base URL, and the reply is a bare list without a Result; the
     * static header sets max-age to 86400 seconds, one day, against 600 seconds, ten minutes, on
     * getVersion.
     */
    @Headers("Cache-Control: publish, max-age=86400")
    @GET("https://static.example/assets/json/carrier_category.min.json")
    fun getCarrierCategories(): Observable<List<LogisticCompanyEntity>>

    /**
     * Sets no Cache-Control header, unlike getAdvertsByPosition on the same path, and its Result
     * may be null.
     */
    @GET("/api/app/adverts/position/launch")
    fun getAdvertsByPositionNoCache(@Query("adverts") advert: String?): Observable<Result<List<AdvertsEntity>>?>

    /**
     * With the default null cacheControl Retrofit omits the header; passing a value such as
     * CacheControl.FORCE_CACHE sends its text as the header.
     */
    @GET("/api/app/adverts/position/launch")
    suspend fun getAdvertsByPosition(
        @Query("adverts") advert: String,
        @Header("Cache-Control") cacheControl: CacheControl? = null
    ): Result<List<AdvertsEntity>>?

    @POST("api/app/appcommon/report/error")
    fun reportError(@Body body: ErrorLogWrapReq?): Observable<Result<Any?>>

    @GET("/api/app/user/agreementtitle")
    fun getAgreementTitles(): Observable<Result<List<AgreementEntity>>>

    /**
     * The agreement argument fills the {code} segment, and one AgreementEntity comes back.
     */
    @GET("/api/app/user/agreement/{code}")
    fun getAgreement(@Path("code") agreement: String?): Observable<Result<AgreementEntity>>

    /**
     * 获取搜索提示
     * @param keywords: 关键词
     */
    @GET("/mapi/v3/card/suggest")
    fun suggestCards(@Query("text") keywords: String?): Observable<Result<List<String>>>

    /**
     * Every map entry is sent as a query parameter, and both the Result and the HotIntBeeCardResp
     * inside may be null.
     */
    @GET("/mapi/v3/card/hotSearch")
    fun getHotCards(@QueryMap params: Map<String?, String?>?): Observable<Result<HotIntBeeCardResp?>?>

    /**
     * 获取所有版块
     */
    @GET("/mapi/v3/common/section")
    fun getSections(): Observable<Result<List<ColumnEntity>>>

    @GET("/mapi/v3/card/suggestShop")
    fun suggestShops(@Query("text") shops: String?): Observable<Result<List<String>>>


    /**
     * Returns null instead of a Result when the response body is empty.
     */
    @GET("/mapi/v3/common/user/{spread_uuid}")
    suspend fun getUser(@Path("spread_uuid") spreadUuid: String): Result<UserResp>?

    @GET("/mapi/v3/shop/{uuid}")
    fun getShop(@Path("uuid") uuid: String?): Observable<Result<StoreInfoResp>>

    /**
     * 推广营业中
     */
    @GET("/mapi/v3/common/spreader/rank/active")
    fun getSpreaderRank(@Query("spreader_uuid") spreadUuid: String?): Observable<Result<Double>>


    /**
     * Both the Result and the SpreaderProfileResp inside it may be null.
     */
    @GET("mapi/v3/counter/user/{uuid}")
    fun getSpreaderProfile(@Path("uuid") spreadUuid: String?): Observable<Result<SpreaderProfileResp?>?>


    @GET("/mapi/v3/counter/inventory")
    fun getCounterInventory(@QueryMap params: Map<String?, String?>?): Observable<Result<InventoryPackResp>>


    /**
     * 实名认证规则
     */
    @GET("/api/app/verify/rule")
    fun getVerifyRule(): Observable<Result<VerifyRuleResp?>>


    @GET("/mapi/v3/common/userTerritoryTags")
    fun getUserTerritoryTags(): Observable<Result<List<LabelEntity>?>>

    @GET("/mapi/v3/subcard/spreader/{spreader_id}")
    fun getSubcardsBySpreader(
        @Path("spreader_id") spreaderId: String?,
        @QueryMap params: MutableMap<String?, String?>?
    ): Observable<Result<List<SpreaderChosenEntity>>>


    @GET("/mapi/v3/common/promotionColumn")
    suspend fun getPromotionColumns(@QueryMap params: MutableMap<String, String>): Result<List<SpreadActivityEntity>?>?

    @GET("/mapi/v3/common/promotionColumn/all")
    suspend fun getPromotionColumnAllFirst(@Header("Cache-Control") cacheControl: CacheControl? = null): Result<List<HomePageSpreadActivityInfo?>>?

    @GET("/mapi/v3/common/promotionColumn/detail/{id}")
    suspend fun getPromotionColumnDetail(@Path("id") id: String): Result<SpreadActivityEntity>?

    @GET("/mapi/v3/common/section")
    suspend fun getHomeSections(
        @Header("Cache-Control") cacheControl: CacheControl? = null
    ): Result<List<ColumnEntity>?>?

    @GET("/mapi/sys/imServiceConfig/{uuid}")
    suspend fun getImServiceConfig(@Path("uuid") uuid: String): Result<CustomServiceInfo>

    /**
     * Needs no argument and may return null, while getImServiceConfig looks a config up by uuid
     * and returns a non-null Result.
     */
    @GET("/mapi/sys/imService/me")
    suspend fun getCustomServiceMe(): Result<CustomServiceInfo>?

    @POST("/mapi/report")
    fun report(@Body body: ReportProductReq?): Observable<Result<Any?>?>

    /**
     * Returns a non-null String in the Result, whereas createShareCommand below may return a null
     * String for its {type}.
     */
    @POST("/mapi/command/analysis")
    suspend fun analyzeShareCommand(@Body req: ShareCommandAnalyzeReq): Result<String>?

    @POST("/mapi/command/create/{type}")
    suspend fun createShareCommand(@Path("type") type: String, @Body req: ShareCommandCreateReq): Result<String?>?
}
