/*
 * Declares calls for long image-text articles under /api/v2/buffer/common: listing authorizers,
 * paging articles by offset and limit, and reading, creating, updating and deleting one article by
 * string id. Create and update send the same LongImageTextReq type and both return the saved
 * entity. Further calls fetch a built image for an article and record a share for an article, type
 * and aid.
 */
package xyz.norrenix.intbee.api;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.entity.LongImageTextEntity;
import xyz.norrenix.intbee.data.request.LongImageTextReq;
import xyz.norrenix.intbee.data.response.LongBuildImageResp;

public interface LongArticleApi {

  @GET("/api/v2/buffer/common/authorizers")
  io.reactivex.Observable<Result<List<AuthorizerEntity>>> getAuthorizers();

  @GET("/api/v2/buffer/common/articles")
  io.reactivex.Observable<Result<List<LongImageTextEntity>>> getArticles(
      @Query("offset") int offset,
      @Query("limit") int limit);

  @GET("/api/v2/buffer/common/article/{id}")
  io.reactivex.Observable<Result<LongImageTextEntity>> getArticle(
      @Path("id") String id);

  @POST("/api/v2/buffer/common/article")
  io.reactivex.Observable<Result<LongImageTextEntity>> createArticle(
      @Body LongImageTextReq body);

  @PUT("/api/v2/buffer/common/article/{id}")
  io.reactivex.Observable<Result<LongImageTextEntity>> updateArticle(
      @Path("id") String id,
      @Body LongImageTextReq body);

  @DELETE("/api/v2/buffer/common/article/{id}")
  io.reactivex.Observable<Result<Object>> deleteArticle(@Path("id") String id);

  @GET("/api/v2/buffer/common/article/{id}/img")
  io.reactivex.Observable<Result<LongBuildImageResp>> getArticleImage(@Path("id") String id);

  /**
   * The three path segments are filled from id, type and aid in that order, and the reply's data
   * is typed as Object, so only the Result status is used.
   */
  @GET("/api/v2/buffer/common/article/{id}/{type}/{aid}/share")
  io.reactivex.Observable<Result<Object>> getArticleShare(
      @Path("id") String id,
      @Path("type") String type,
      @Path("aid") String aid);
}
