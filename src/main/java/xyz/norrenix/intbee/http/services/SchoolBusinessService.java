/*
 * Pages school banner articles by type, offset and limit, and returns them in an ItemsResp wrapped
 * in Result.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import xyz.norrenix.intbee.data.ItemsResp;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.SchoolArticleEntity;

/**
 * 课堂api数据请求
 * */
public interface SchoolBusinessService {

    /**
     * All three query values are long rather than int.
     */
    @GET("v2/p/school/banner")
    Observable<Result<ItemsResp<SchoolArticleEntity>>> getSchoolArticle(@Query("type")long type, @Query("offset")long offset, @Query("limit")long limit);
}
