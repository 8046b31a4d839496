/*
 * Declares Retrofit calls for accounts and the user profile: verification codes, registration,
 * login variants, token refresh, logout, password and phone changes, feedback, reports, event
 * records, push registration and points. Three call styles are mixed. RxJava Observables run the
 * request on each subscription, suspend functions return the Result directly, and one call returns
 * a plain Call. Paths with a leading slash resolve from the host root. Paths without one are
 * appended to the base URL's own path, so both groups reach the same tree only when the base URL
 * has no path.
 */
package xyz.norrenix.intbee.api

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import xyz.norrenix.intbee.data.PageData
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.CancelAccountInfo
import xyz.norrenix.intbee.data.entity.IMToken
import xyz.norrenix.intbee.data.entity.IntegralEntity
import xyz.norrenix.intbee.data.entity.PushRegistrationIdEntity
import xyz.norrenix.intbee.data.entity.UserFollowInfo
import xyz.norrenix.intbee.data.request.AddEventReq
import xyz.norrenix.intbee.data.request.DataFeedback
import xyz.norrenix.intbee.data.request.DataReport
import xyz.norrenix.intbee.data.request.FeedbackV2Req
import xyz.norrenix.intbee.data.request.OneClickLoginReq
import xyz.norrenix.intbee.data.request.UpdateUserReq
import xyz.norrenix.intbee.data.request.V3CheckVerifyCodeReq
import xyz.norrenix.intbee.data.request.V3LoginOtherReq
import xyz.norrenix.intbee.data.request.V3LoginReq
import xyz.norrenix.intbee.data.request.V3PreRegisterReq
import xyz.norrenix.intbee.data.request.V3RefreshToken
import xyz.norrenix.intbee.data.request.V3ResetPwdReq
import xyz.norrenix.intbee.data.request.V3SendVerifyCodeReq
import xyz.norrenix.intbee.data.request.V3ThirdBindReq
import xyz.norrenix.intbee.data.request.V3ThirdLoginReq
import xyz.norrenix.intbee.data.request.options.PhoneBindChangeReq
import xyz.norrenix.intbee.data.response.GeeTestRegisterResp
import xyz.norrenix.intbee.data.response.IntegralShowResp
import xyz.norrenix.intbee.data.response.TokenResp
import xyz.norrenix.intbee.data.response.UserResp
import xyz.norrenix.intbee.data.response.V3ThirdLoginResp

interface UserApi {
    // 校验手机验证码
    @POST("api/uc/auth/verify/check/mobile")
    fun checkMobileVerifyCode(
        @Body body: V3CheckVerifyCodeReq?,
    ): Observable<Result<Any?>>

    // 预注册
    @POST("api/uc/auth/pre-register")
    fun preRegister(
        @Body body: V3PreRegisterReq?
    ): Observable<Result<TokenResp>>

    /**
     * Slash-rooted, unlike the neighbouring relative auth paths, so any path in the base URL is
     * skipped here.
     */
    @POST("/api/third/jpush/delaliases")
    fun clearJpushAliases(): Observable<Result<Any?>>

    /**
     * The call is a cold Observable, so nothing reaches the server until subscribed; if the
     * Observable is dropped unsubscribed, no logout happens.
     */
    @DELETE("api/uc/auth/logout")
    fun logout(): Observable<Result<Any?>>

    /**
     * Sends the refresh request body and gets back the same TokenResp type that the login calls
     * return.
     */
    @POST("api/uc/auth/refresh")
    fun refreshToken(@Body body: V3RefreshToken?): Observable<Result<TokenResp>>

    @POST("api/uc/auth/v2/verify/code/mobile")
    fun sendVerifyCode(@Body body: V3SendVerifyCodeReq?): Observable<Result<String?>>

    /**
     * login, loginCall and loginOther all post to this path. They differ only in call style or
     * body type, and each adds params as query parameters.
     */
    @POST("api/uc/auth/login")
    fun login(
        @Body body: V3LoginReq,
        @QueryMap params: Map<String, String>
    ): Observable<Result<TokenResp>>

    /**
     * The same login as a plain Call, for callers that read the response headers (register_code).
     */
    @POST("api/uc/auth/login")
    fun loginCall(
        @Body body: V3LoginReq,
        @QueryMap params: Map<String, String>
    ): Call<Result<TokenResp>>

    /**
     * One-click login uses its own path. Like login, it also takes a query map.
     */
    @POST("api/uc/umeng/login")
    suspend fun oneClickLogin(@Body body: OneClickLoginReq, @QueryMap param: Map<String, String>): Result<TokenResp>

    // 没注册的第三方账号登录(手机)
    @POST("api/uc/auth/login")
    fun loginOther(
        @Body body: V3LoginOtherReq?,
        @QueryMap params: Map<String, String>
    ): Observable<Result<TokenResp>>

    // 绑定第三方账号(手机)
    @POST("api/uc/Oauth2/{type}/register/{appId}")
    fun bindThirdAccount(
        @Path("type") type: String?,
        @Path("appId") appId: String?,
        @Body body: V3ThirdBindReq?
    ): Observable<Result<TokenResp>>

    // 重置密码(手机)
    @POST("api/uc/auth/credentials")
    fun resetPassword(@Body body: V3ResetPwdReq?): Observable<Result<Any?>>

    // 手机号换绑验证
    @POST("api/uc/auth/mobile/change")
    suspend fun changePhoneBind(@Body body: PhoneBindChangeReq): Result<Any>

    // 第三方登录(手机)
    @POST("api/uc/Oauth2/{type}/token/app")
    fun thirdLogin(
        @Path("type") type: String?,
        @Body body: V3ThirdLoginReq?
    ): Observable<Result<V3ThirdLoginResp?>>

    @POST("/mapi/report")
    suspend fun reportData(@Body body: DataReport?): Result<Any>

    @GET("/mapi/v3/user")
    fun getUser(): Observable<Result<UserResp>>

    @POST("/mapi/v3/user")
    fun updateUser(@Body body: UpdateUserReq?): Observable<Result<Any?>>

    /**
     * Unlike the other mapi paths here, this one has no leading slash, so it lands under the base
     * URL's path when the base URL has one.
     */
    @POST("mapi/feedback")
    suspend fun submitFeedback(@Body body: DataFeedback?): Result<Any>

    @POST("/mapi/user/logoff")
    suspend fun logoffUser(): Result<Any>

    /**
     * Reads the logoff condition from a sub-path of the resource that logoffUser posts to.
     */
    @GET("/mapi/user/logoff/condition")
    suspend fun getLogoffCondition(): Result<CancelAccountInfo>

    // 意见反馈
    @POST("/api/third/v1/feedback")
    fun submitFeedbackV2(@Body body: FeedbackV2Req?): Observable<Result<Any?>>

    /**
     * Relative path, so it resolves under the base URL's path like the auth calls above.
     */
    @GET("api/third/geetest/register")
    suspend fun getGeeTestRegister(): Result<GeeTestRegisterResp>

    @POST("/api/app/eventBuriedPoint/add")
    fun recordEvent(@Body body: AddEventReq?): Observable<Result<Any?>>

    /**
     * Shares the /mapi/v3/follows/v prefix used by the follow endpoints, but returns a count
     * summary.
     */
    @GET("/mapi/v3/follows/v/count")
    suspend fun getFollowVCount(): Result<UserFollowInfo>

    /**
     * Callers that keep the default always send platform=2 as a query parameter.
     */
    @GET("/mapi/openim/login")
    suspend fun getImToken(@Query("platform") platform: Int = 2): Result<IMToken>

    /**
     * The registration entity goes in the body, and the call suspends until the server replies.
     */
    @POST("/api/third/jpush/registration")
    suspend fun registerPush(@Body body: PushRegistrationIdEntity): Result<Any>

    // 积分信息
    @GET("/mapi/integral/user")
    fun getIntegralInfo(): Observable<Result<IntegralShowResp>>

    // 积分明细
    @GET("/mapi/integral/user/detail")
    fun getIntegralDetailList(@QueryMap options: Map<String, String>): Observable<Result<PageData<IntegralEntity>>>

}
