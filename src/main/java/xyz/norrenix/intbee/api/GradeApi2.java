package xyz.norrenix.intbee.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.ValueGradeResp;
import xyz.norrenix.intbee.data.response.ValueShareCountResp;

public interface GradeApi2 {
  @GET("/mapi/v3/grade")
  c.a.y<Result<ValueGradeResp>> getGrade();

  @GET("/mapi/v3/task/share/count")
  c.a.y<Result<ValueShareCountResp>> getShareCount();

  /**
   * type is sent as a query parameter. The reply is a bare Integer inside Result.
   */
  @GET("/mapi/v3/task/success")
  c.a.y<Result<Integer>> getTaskSuccess(@Query("type") int type);
}
