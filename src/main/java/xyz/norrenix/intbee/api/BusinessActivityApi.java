/*
 * Declares read-only calls for activity tasks: the task list and, for one task id, its detail,
 * rule text, invite progress, reward progress and a page of invited users. The task id is a long
 * substituted into the path, and every response comes inside a Result envelope.
 */
package xyz.norrenix.intbee.api;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AgreementEntity;
import xyz.norrenix.intbee.data.entity.BusinessActivityEntity;
import xyz.norrenix.intbee.data.entity.InviteUserEntity;
import xyz.norrenix.intbee.data.response.BusinessActivityDetailResp;
import xyz.norrenix.intbee.data.response.BusinessInviteUserSummaryResp;
import xyz.norrenix.intbee.data.response.MoneyRewardProcessResp;

public interface BusinessActivityApi {

  @GET("/mapi/activity/task/list")
  io.reactivex.Observable<Result<List<BusinessActivityEntity>>> getTaskList();

  @GET("/mapi/activity/task/{task_id}")
  io.reactivex.Observable<Result<BusinessActivityDetailResp>> getTaskDetail(@Path("task_id") long taskId);

  /**
   * Only this call adds an Accept: application/json request header; the other calls here send no
   * Accept header of their own.
   */
  @Headers("Accept: application/json")
  @GET("/mapi/activity/task/rule/{task_id}")
  io.reactivex.Observable<Result<AgreementEntity>> getTaskRule(@Path("task_id") long taskId);

  @GET("/mapi/activity/task/invite-process/{task_id}")
  io.reactivex.Observable<Result<BusinessInviteUserSummaryResp>> getInviteProcess(@Path("task_id") long taskId);

  @GET("/mapi/activity/task/process/{task_id}")
  io.reactivex.Observable<Result<MoneyRewardProcessResp>> getRewardProcess(@Path("task_id") long taskId);

  /**
   * Paging or filter values travel in params as query parameters; Retrofit rejects a null key or
   * value in this map.
   */
  @GET("/mapi/activity/task/invite-users/{task_id}")
  io.reactivex.Observable<Result<List<InviteUserEntity>>> getInviteUsers(@Path("task_id") long taskId, @QueryMap Map<String, String> params);
}
