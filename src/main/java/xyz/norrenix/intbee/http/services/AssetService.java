/*
 * Declares the account, bill and pay-password calls as RxJava Observables wrapped in Result. All
 * paths are relative, so they resolve against the Retrofit base URL, and the trailing slashes in
 * v1/bank/ and v2/bank/cash/create/ stay in the request path. Bill queries pass their filters
 * through @QueryMap, while getBillSum takes year and month as strings and getRewardGoldList pages
 * with offset and limit. The pay-password calls share v2/bank/password under different HTTP verbs,
 * and the forgot-password calls share v2/bank/password/forgot.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import xyz.norrenix.intbee.data.ItemsResp;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.BillEntity;
import xyz.norrenix.intbee.data.entity.BillOrderDetailEntity;
import xyz.norrenix.intbee.data.entity.BillSummaryEntity;
import xyz.norrenix.intbee.data.entity.BillTypeEntity;
import xyz.norrenix.intbee.data.entity.RichesEntity;
import xyz.norrenix.intbee.data.request.CashReq;
import xyz.norrenix.intbee.data.request.ForgotPayPwdReq;
import xyz.norrenix.intbee.data.request.PayPasswordReq;
import xyz.norrenix.intbee.data.response.AssetDetailResp;
import xyz.norrenix.intbee.data.response.AssetResp;
import xyz.norrenix.intbee.data.response.BillSumResp;
import xyz.norrenix.intbee.data.response.BillsResp;
import xyz.norrenix.intbee.data.response.ForgotPayPwdSignResp;
import xyz.norrenix.intbee.data.response.PayPwdVerificationResp;
import xyz.norrenix.intbee.data.response.RewardMoneyResp;
import xyz.norrenix.intbee.data.response.SignResp;

/**
 * Retrofit's RxJava Observables are cold, so each subscription sends a new request. Calls that
 * return Result<Object> leave the data untyped and rely on the envelope's code and message.
 */
public interface AssetService {
    /**
     * 获取用户资产信息
     */
    @GET("v1/bank/")
    Observable<Result<AssetResp>> getAssetInfo();

    /**
     * 获取用户资产详情
     */
    @GET("v2/record/detail")
    Observable<Result<AssetDetailResp>> getAssetDetail();

    /**
     * 获取用户的账单类明细详情（包括直接收益，分销收益，提现，充值，返现）
     */
    @GET("v1/bank/history")
    Observable<Result<ItemsResp<BillEntity>>> getBillData(@QueryMap Map<String, String> queryMap);

    /**
     * 获取用户的账户变动详情
     */
    @GET("v2/statement/balance/month")
    Observable<Result<BillsResp>> getBills(@QueryMap Map<String, String> queryMap);

    /**
     * 获取用户的账单汇总（用户月中爆款统计）
     */
    @GET("v1/bank/history/summary")
    Observable<Result<ItemsResp<BillSummaryEntity>>> getBillSummarys(@QueryMap Map<String, String> queryMap);

    /**
     * 获取用户的账单汇总
     */
    @GET("v2/statement/balance/month/statistics")
    Observable<Result<BillSumResp>> getBillSum(@Query("year") String year,
                                               @Query("month") String month);

    /**
     * 获取账单类型
     */
    @GET("v2/statement/trading/type")
    Observable<Result<List<BillTypeEntity>>> getBillType();

    /**
     * 获取订单每月收益统计
     */
    @GET("v2/statement/order")
    Observable<Result<List<BillOrderDetailEntity>>> getBillOrderDetail(@QueryMap Map<String, String> params);

    /**
     * Fetches the wealth ranking as a list inside Result, with no paging or filter parameters.
     */
    @GET("v2/record/wealth/rank")
    Observable<Result<List<RichesEntity>>> getRiches();

    /**
     * 发起提现
     */
    @POST("v2/bank/cash/create/")
    Observable<Result<Object>> cash(@Body CashReq cashReq);

    /**
     * 验证安卓签名字符串
     */
    @GET("v2/bank/password")
    Observable<Result<SignResp>> getSign(@QueryMap Map<String, String> sign);

    /**
     * 添加支付密码
     */
    @POST("v2/bank/password")
    Observable<Result<Object>> addPassword(@Body PayPasswordReq.Add addPayPasswordReq);

    /**
     * 修改支付密码
     */
    @PUT("v2/bank/password")
    Observable<Result<Object>> updatePassword(@Body PayPasswordReq.Update updatePayPasswordReq);

    /**
     * 判断是否成功设置支付密码
     */
    @GET("v2/bank/password/verification")
    Observable<Result<PayPwdVerificationResp>> verificationPassword();

    /**
     * 发送重置密码验证短信
     */
    @GET("v2/bank/password/forgot/verify")
    Observable<Result<Object>> sendForgotPayPwdVerify();
    /**
     * 验证验证码
     */
    @GET("v2/bank/password/forgot/sign")
    Observable<Result<ForgotPayPwdSignResp>> getForgotPayPwdSign(@Query("verify_code") String verifyCode);

    /**
     * 忘记/重置支付密码
     */
    @PUT("v2/bank/password/forgot")
    Observable<Result<Object>> forgotPayPwd(@Body ForgotPayPwdReq forgotPayPwdReq);

    /**
     * 获取每月奖励金统计信息
     */
    @GET("v2/reward/gold/statistics/list")
    Observable<Result<RewardMoneyResp>> getRewardGoldList(@Query("offset")int offset, @Query("limit") int limit);

}
