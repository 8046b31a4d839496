/*
 * Reads the user's grade, a share count and a task success count, each from a Result envelope.
 */
package xyz.norrenix.intbee.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.ValueGradeResp;
import xyz.norrenix.intbee.data.response.ValueShareCountResp;

public interface GradeApi2 {
  @GET("/mapi/v3/grade")
  io.reactivex.Observable<Result<ValueGradeResp>> getGrade();

  @GET("/mapi/v3/task/share/count")
  io.reactivex.Observable<Result<ValueShareCountResp>> getShareCount();

  /**
   * The int goes out as the type query parameter; for example, 1 is sent as ?type=1.
   */
  @GET("/mapi/v3/task/success")
  io.reactivex.Observable<Result<Integer>> getTaskSuccess(@Query("type") int type);
}
