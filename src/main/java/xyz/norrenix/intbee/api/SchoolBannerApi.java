/*
 * Fetches school banner articles, with caller-supplied query parameters, as an ItemsResp of
 * SchoolArticleEntity inside a Result envelope.
 */
package xyz.norrenix.intbee.api;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import xyz.norrenix.intbee.data.ItemsResp;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.SchoolArticleEntity;

public interface SchoolBannerApi {
  @GET("/api/v2/app/school/banner")
  io.reactivex.Observable<Result<ItemsResp<SchoolArticleEntity>>> getBanners(
      @QueryMap Map<String, String> queryMap);
}
