/*
 * Declares calls for user tags on /mapi/v1/user/tags plus a separate system-tag list. Pairs of
 * methods share one endpoint but differ in types: getTags and getTagList both GET the tag path and
 * read the reply as LabelResp or LabelEntity, while addTag and createTag POST and updateTag and
 * editTag PUT, each pair with different request body classes.
 */
package xyz.norrenix.intbee.api;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.LabelEntity;
import xyz.norrenix.intbee.data.request.AddLabelReq;
import xyz.norrenix.intbee.data.request.LabelReq;
import xyz.norrenix.intbee.data.request.UpdateLabelReq;
import xyz.norrenix.intbee.data.response.LabelResp;

public interface LabelApi {
  @GET("/mapi/v1/user/tags/sys")
  io.reactivex.Observable<Result<List<LabelEntity>>> getSysTags();

  /**
   * 获取标签
   */
  @GET("/mapi/v1/user/tags")
  io.reactivex.Observable<Result<List<LabelResp>>> getTags();

  @GET("/mapi/v1/user/tags")
  io.reactivex.Observable<Result<List<LabelEntity>>> getTagList();

  @POST("/mapi/v1/user/tags")
  io.reactivex.Observable<Result<Object>> addTag(@Body AddLabelReq body);

  @PUT("/mapi/v1/user/tags")
  io.reactivex.Observable<Result<Object>> updateTag(@Body UpdateLabelReq body);

  @POST("/mapi/v1/user/tags")
  io.reactivex.Observable<Result<Object>> createTag(@Body LabelReq.Add body);

  @PUT("/mapi/v1/user/tags")
  io.reactivex.Observable<Result<Object>> editTag(@Body LabelReq.Update body);

}
