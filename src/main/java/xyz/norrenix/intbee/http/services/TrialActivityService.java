/*
 * Declares Retrofit endpoints for product trial campaigns on the store host's activity API. They
 * cover viewing a trial, marking it viewed, applying, sending a shipping address, and writing,
 * listing and reading trial reports. Every URL is absolute, so the Retrofit base URL is never
 * applied. A trial is keyed by trial_id, an address lookup by process_id and a report read by
 * report_id. The report list lives under a pub path rather than api.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.TrialEntity;
import xyz.norrenix.intbee.data.entity.TrialReportEntity;
import xyz.norrenix.intbee.data.entity.TrialReporterEntity;
import xyz.norrenix.intbee.data.request.PutNoDataReq;
import xyz.norrenix.intbee.data.request.TrialAddAddressReq;
import xyz.norrenix.intbee.data.request.TrialReportReq;
import xyz.norrenix.intbee.data.response.ReportDetailResp;
import xyz.norrenix.intbee.data.response.TrialAddressResp;
import xyz.norrenix.intbee.data.response.TrialDetailResp;
import xyz.norrenix.intbee.data.response.TrialReportResp;

public interface TrialActivityService {

    @GET("https://api.shop-app.example/activity/api/activity/trial/{trial_id}")
    Observable<Result<TrialDetailResp>> getTrialDetail(@Path("trial_id") long trialId);

    /**
     * This is a PUT with no body; the trial id in the path is the only data it sends.
     */
    @PUT("https://api.shop-app.example/activity/api/activity/trial/{trial_id}/viewed")
    Observable<Result<Object>> viewed(@Path("trial_id") long trialId);

    /**
     * Applying sends a PutNoDataReq body along with the id, the same body type the order payment
     * calls use.
     */
    @POST("https://api.shop-app.example/activity/api/activity/trial/{trial_id}")
    Observable<Result<Object>> applyTrial(@Path("trial_id") long trialId, @Body PutNoDataReq noData);

    @GET("https://api.shop-app.example/activity/api/activity/trial/report/{report_id}")
    Observable<Result<TrialReportResp>> getReport(@Path("report_id") long reportId);

    /**
     * Adding and updating a report share one path keyed by trial id, not report id. POST is used
     * with the nested Add body and PUT with the nested Update body.
     */
    @POST("https://api.shop-app.example/activity/api/activity/trial/{trial_id}/report")
    Observable<Result<Object>> addReport(@Path("trial_id") long trialId, @Body TrialReportReq.Add report);

    @PUT("https://api.shop-app.example/activity/api/activity/trial/{trial_id}/report")
    Observable<Result<Object>> updateReport(@Path("trial_id") long trialId, @Body TrialReportReq.Update report);

    /**
     * Reads the address by process id, whereas addAddress below is a PUT with no id in its path.
     */
    @GET("https://api.shop-app.example/activity/api/activity/trial/{process_id}/address")
    Observable<Result<TrialAddressResp>> getAddress(@Path("process_id") long processId);

    @PUT("https://api.shop-app.example/activity/api/activity/trial/address")
    Observable<Result<Object>> addAddress(@Body TrialAddAddressReq trialAddress);

    /**
     * The trailing slash is part of the path, and every filter and paging value comes from the
     * map.
     */
    @GET("https://api.shop-app.example/activity/api/activity/trials/")
    Observable<Result<List<TrialEntity>>> getTrials(@QueryMap Map<String, String> params);

    @GET("https://api.shop-app.example/activity/api/activity/trial/{trial_id}/reporters")
    Observable<Result<List<TrialReporterEntity>>> getTrialReporters(@Path("trial_id") long trialId,
                                                                    @QueryMap Map<String, String> params);

    /**
     * This overload has three query parameters. The one below adds card_id, so limit=10, offset=0,
     * type=1 becomes the same request plus card_id.
     */
    @GET("https://api.shop-app.example/activity/pub/activity/trial/report")
    Observable<Result<List<TrialReportEntity>>> getReportList(@Query("limit") int limit,
                                                              @Query("offset") int offset,
                                                              @Query("type") int type);

    @GET("https://api.shop-app.example/activity/pub/activity/trial/report")
    Observable<Result<List<TrialReportEntity>>> getReportList(@Query("limit") int limit,
                                                              @Query("offset") int offset,
                                                              @Query("type") int type,
                                                              @Query("card_id") long cardId);

    /**
     * Uses the same URL as getReport but decodes the body into ReportDetailResp instead of
     * TrialReportResp.
     */
    @GET("https://api.shop-app.example/activity/api/activity/trial/report/{report_id}")
    Observable<Result<ReportDetailResp>> getReportDetail(@Path("report_id") long reportId);
}
