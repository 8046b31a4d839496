/*
 * Declares the calls for linking external media accounts: listing auths, reading and toggling the
 * open flag, parsing a link, binding or unbinding an account, fetching a WeChat auth URL, and the
 * Douyin OAuth token and user-info calls. Most methods return RxJava Observables, so the Retrofit
 * instance that builds this service needs an RxJava 2 call adapter. The last two methods are
 * suspend functions.
 */
package xyz.norrenix.intbee.api

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.MediaPlatformContentResp
import xyz.norrenix.intbee.data.entity.MediaPlatformInfo
import xyz.norrenix.intbee.data.request.MBReq
import xyz.norrenix.intbee.data.request.RedBookParseReq
import xyz.norrenix.intbee.data.response.DouYinAccessTokenResp
import xyz.norrenix.intbee.data.response.DouYinUserInfoResp
import xyz.norrenix.intbee.data.response.PlatformMeResp
import xyz.norrenix.intbee.data.response.RedBookParseResp

interface PlatformAuthService {
    @GET("/mapi/v4/user/auth")
    fun getPlatformAuths(): Observable<Result<List<PlatformMeResp>?>?>

    @GET("/mapi/v3/user/authopen")
    fun getPlatformAuthOpen(): Observable<Result<Boolean?>?>

    @PUT("/mapi/v3/user/authopen")
    fun setAuthOpen(@Query("open") open: Int): Observable<Result<Any?>?>

    @POST("/mapi/v3/user/auth/parse")
    fun parseRedBookAuth(@Body request: RedBookParseReq?): Observable<Result<RedBookParseResp?>?>

    @POST("/mapi/v3/user/auth/bind")
    fun bindPlatformAuth(@Body request: MBReq?): Observable<Result<Any?>?>

    /**
     * The id is URL-encoded into the path segment before the PUT is sent.
     */
    @PUT("/mapi/v3/user/auth/{id}/unbind")
    fun unbindPlatformAuth(@Path("id") authId: String?): Observable<Result<Any?>?>

    @GET("/api/uc/component/wechat/auth-url")
    fun getWechatAuthUrl(): Observable<Result<String?>?>

    @GET("https://open.douyin.com/oauth/access_token/")
    fun getDouYinAccessToken(
            @Query("client_key") clientKey: String?,
            @Query("client_secret") clientSecret: String?,
            @Query("code") code: String?,
            @Query("grant_type") grantType: String?
    ): Observable<DouYinAccessTokenResp?>

    @GET("https://open.douyin.com/oauth/userinfo/")
    fun getDouYinUserInfo(@Query("access_token") accessToken: String, @Query("open_id") openId: String): Observable<DouYinUserInfoResp>

    @GET("/mapi/v3/user/auth/content")
    suspend fun getMediaPlatformContent(@QueryMap options: Map<String, String>): Result<MediaPlatformContentResp?>?

    @GET("/mapi/v4/user/auth/platforms")
    suspend fun getMediaPlatforms(): Result<List<MediaPlatformInfo>?>?
}
