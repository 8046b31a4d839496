/*
 * Declares the account endpoints as Retrofit methods: sign-up and sign-in, token refresh,
 * verification codes, password changes, profile, settings, sections, identity info, third-party
 * OAuth sign-in and binding, invitation rewards and a temporary token. Retrofit builds an
 * implementation from the annotations. Each method maps to one HTTP request, and the response body
 * is converted into the generic Result wrapper around the payload type. Every path here is
 * relative, so it resolves against the base URL the Retrofit instance was built with. The
 * interface holds no state.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.FriendEntity;
import xyz.norrenix.intbee.data.request.AddColumnReq;
import xyz.norrenix.intbee.data.request.AddUserReq;
import xyz.norrenix.intbee.data.request.AuthCodeReq;
import xyz.norrenix.intbee.data.request.BindPlatformReq;
import xyz.norrenix.intbee.data.request.BindThirdReq;
import xyz.norrenix.intbee.data.request.IdInfoReq;
import xyz.norrenix.intbee.data.request.LoginReq;
import xyz.norrenix.intbee.data.request.NoticeSwitchReq;
import xyz.norrenix.intbee.data.request.PositionReq;
import xyz.norrenix.intbee.data.request.RegisterReq;
import xyz.norrenix.intbee.data.request.RegisterThirdReq;
import xyz.norrenix.intbee.data.request.ResetPwdReq;
import xyz.norrenix.intbee.data.request.SetPasswordReq;
import xyz.norrenix.intbee.data.request.SettingEmailReq;
import xyz.norrenix.intbee.data.request.SettingReq;
import xyz.norrenix.intbee.data.request.UpdateColumnReq;
import xyz.norrenix.intbee.data.request.UpdatePwdReq;
import xyz.norrenix.intbee.data.request.UpdateUserReq;
import xyz.norrenix.intbee.data.response.AddColumnResp;
import xyz.norrenix.intbee.data.response.AddUserResp;
import xyz.norrenix.intbee.data.response.ColumnResp;
import xyz.norrenix.intbee.data.response.FeedbackReq;
import xyz.norrenix.intbee.data.response.IdInfoWrapResp;
import xyz.norrenix.intbee.data.response.InfluenceResp;
import xyz.norrenix.intbee.data.response.RewardUserResp;
import xyz.norrenix.intbee.data.response.SettingResp;
import xyz.norrenix.intbee.data.response.SingleImageResp;
import xyz.norrenix.intbee.data.response.TempTokenResp;
import xyz.norrenix.intbee.data.response.TokenResp;
import xyz.norrenix.intbee.data.response.TokenThirdPackResp;
import xyz.norrenix.intbee.data.response.TokenThirdResp;
import xyz.norrenix.intbee.data.response.UserResp;

public interface UserService {
    /**
     * Registration and the password login below both yield a TokenResp, so callers can handle
     * either result the same way.
     */
    @POST("v1/signup4mobile/")
    Observable<Result<TokenResp>> register(@Body RegisterReq body);

    @POST("v1/signin/")
    Observable<Result<TokenResp>> login(@Body LoginReq body);

    /**
     * The refresh token travels as a URL query parameter on a GET, not in a body, and Retrofit
     * URL-encodes it.
     */
    @GET("v1/oauth/tokens")
    Observable<Result<TokenResp>> refreshAccessToken(@Query("refresh_token") String refreshToken);

    /**
     * The payload is typed Object, so callers can only check the Result wrapper for success and
     * cannot read a typed body.
     */
    @POST("v1/verifycodes/")
    Observable<Result<Object>> sendAuthCode(@Body AuthCodeReq body);

    @PUT("v1/credentials/")
    Observable<Result<Object>> updatePassword(@Body UpdatePwdReq body);

    @PUT("v1/profile/information/")
    Observable<Result<Object>> updateUser(@Body UpdateUserReq body);

    @GET("v1/profile/information/")
    Observable<Result<UserResp>> getUserInfo();

    @POST("v1/profile/icon")
    Observable<Result<SingleImageResp>> uploadUserIcon(@Body RequestBody part);

    /**
     * The DELETE carries neither a body nor parameters.
     */
    @DELETE("v1/signout/")
    Observable<Result<Object>> logout();

    @GET("v1/profile/settings")
    Observable<Result<SettingResp>> noticeSetting();

    /**
     * This PUT and the two below share the settings prefix, and each writes a different
     * subresource with its own request type.
     */
    @PUT("v1/profile/settings")
    Observable<Result<Object>> updateSetting(@Body SettingReq body);

    @PUT("v1/profile/settings/notice-switch")
    Observable<Result<Object>> switchEmail(@Body NoticeSwitchReq body);

    @PUT("v1/profile/settings/email")
    Observable<Result<Object>> updateSettingEmail(@Body SettingEmailReq body);

    @GET("v1/user/ranking")
    Observable<Result<InfluenceResp>> getInfluenceResp();

    /**
     * This sends the same UpdateUserReq as updateUser, but to a different path.
     */
    @PUT("v1/profile/thirdpart")
    Observable<Result<Object>> updateUserInfo(@Body UpdateUserReq body);

    /**
     * Both section queries return ColumnResp, so one parser can handle the user's own list and the
     * recommended list.
     */
    @GET("v2/user/section")
    Observable<Result<ColumnResp>> getColumns();

    @GET("v2/user/section/recommend")
    Observable<Result<ColumnResp>> getRecommendColumns();

    /**
     * This GET and setPassword below use the same path and differ only in HTTP method.
     */
    @GET("v1/user/statusflag/pwd/")
    Observable<Result<Object>> refreshPassword();

    @POST("v1/user/statusflag/pwd/")
    Observable<Result<Object>> setPassword(@Body SetPasswordReq body);

    /**
     * This PUT and addColumn below share a path: PUT updates with UpdateColumnReq, and POST
     * creates with AddColumnReq and returns AddColumnResp.
     */
    @PUT("v2/user/section")
    Observable<Result<Object>> updateColumn(@Body UpdateColumnReq body);

    @POST("v2/user/section")
    Observable<Result<AddColumnResp>> addColumn(@Body AddColumnReq body);

    @POST("v1/users/")
    Observable<Result<AddUserResp>> addUser(@Body AddUserReq body);

    @POST("v1/feedback/")
    Observable<Result<Object>> postFeedback(@Body FeedbackReq body);

    /**
     * The idinfo path takes GET to read, POST to add and PUT to update, and the last two send the
     * same IdInfoReq.
     */
    @GET("v2/user/idinfo")
    Observable<Result<IdInfoWrapResp>> getIdInfo();

    @POST("v2/user/idinfo")
    Observable<Result<Object>> addIdInfo(@Body IdInfoReq body);

    @PUT("v2/user/idinfo")
    Observable<Result<Object>> updateIdInfo(@Body IdInfoReq body);

    @GET("v2/users/isBindPlatform")
    Observable<Result<Object>> isBindPlatform();

    @POST("v2/users/bindPlatform")
    Observable<Result<Object>> bindPlatform(@Body BindPlatformReq body);

    @POST("v2/mobile/position")
    Observable<Result<Object>> collectPosition(@Body PositionReq body);

    /**
     * The {type} segment is filled from the type argument, so one method serves every third-party
     * provider.
     */
    @POST("v2/Oauth2/{type}/signup")
    Observable<Result<TokenThirdResp>> registerThird(@Path("type") String type, @Body RegisterThirdReq body);

    //第三方登录
    @GET("v2/Oauth2/{type}/token/app")
    Observable<Result<TokenThirdPackResp>> login(@Path("type") String type, @Query("unionid") String unionid
            , @Query("openid") String openid, @Query("platform_token") String platformToken);

    @GET("v2/Oauth2/{type}/token/app")
    Observable<Result<TokenThirdPackResp>> login(@Path("type") String type, @Query("uid") String uid
            , @Query("platform_token") String platformToken);

    //绑定第三方登录的手机号
    @POST("v2/Oauth2/{type}/bind")
    Observable<Result<TokenThirdResp>> bindThird(@Path("type") String type, @Body BindThirdReq body);

    //第三方登录验证码
    @POST("v2/Oauth2/{type}/sms")
    Observable<Result<Object>> smsThird(@Path("type") String type, @Body AuthCodeReq body);

    //用户邀请记录
    @GET("v2/reward/gold/user/list")
    Observable<Result<List<FriendEntity>>> getRewardUserList(@Query("offset") int offset, @Query("limit") int limit);

    //填写邀请码
    @GET("v2/reward/gold/user/bind/{invitation_code}")
    Observable<Result<Object>> rewardUserBind(@Path("invitation_code") String invitationCode);

    //获取用户信息
    @GET("v2/reward/gold/user/info")
    Observable<Result<RewardUserResp>> rewardUserInfo();

    /**
     * 找回密码
     */
    @POST("v1/credentials/mobile/")
    Observable<Result<Object>> resetPassword(@Body ResetPwdReq body);

    //获取临时token
    @GET("v1/user/temptoken")
    Observable<Result<TempTokenResp>> getTempToken();
}
