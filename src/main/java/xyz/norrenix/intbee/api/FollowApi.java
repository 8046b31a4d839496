/*
 * Declares calls for following manufacturers: follow and unfollow by id, checking whether the
 * current user follows one, reading its follower count, and listing followed manufacturers. One
 * path, /mapi/v3/follows/{manufactureId}, serves follow, isFollowed and unfollow, told apart only
 * by POST, GET and DELETE.
 */
package xyz.norrenix.intbee.api;

import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.FollowManufacturerEntity;
import xyz.norrenix.intbee.data.response.FProductInfoResp;
import xyz.norrenix.intbee.data.response.IsFollowedFResp;

public interface FollowApi {
  @POST("/mapi/v3/follows/{manufactureId}")
  io.reactivex.Observable<Result<Object>> follow(@Path("manufactureId") long manufactureId);

  @GET("/mapi/v3/common/follows/count/{manufactureId}")
  io.reactivex.Observable<Result<FProductInfoResp>> getFollowCount(
      @Path("manufactureId") long manufactureId);

  @GET("/mapi/v3/follows/{manufactureId}")
  io.reactivex.Observable<Result<IsFollowedFResp>> isFollowed(
      @Path("manufactureId") long manufactureId);

  /**
   * Paging or filter values go in params as query parameters.
   */
  @GET("/mapi/v3/follows")
  io.reactivex.Observable<Result<List<FollowManufacturerEntity>>> getFollows(
      @QueryMap Map<String, String> params);

  @DELETE("/mapi/v3/follows/{manufactureId}")
  io.reactivex.Observable<Result<Object>> unfollow(@Path("manufactureId") long manufactureId);
}
