/*
 * Declares Retrofit endpoints for long image-text articles under v2/buffer/common. They cover a
 * paged list, fetching or deleting one article, building its image, looking up a share link, and
 * creating or editing an article. Each method returns an Observable of Result, and no request goes
 * out until it is subscribed to.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.LongImageTextEntity;
import xyz.norrenix.intbee.data.request.LongImageTextReq;
import xyz.norrenix.intbee.data.response.LongBuildImageResp;

/**
 * 长图文服务端接口
 * */
public interface LongImageTextService {
    /**
     * offset and limit are sent as query parameters, so offset=20 with limit=10 skips twenty
     * entries and asks for the next ten.
     */
    @GET("v2/buffer/common/articles")
    Observable<Result<List<LongImageTextEntity>>> getArticle(@Query("offset") int offset, @Query("limit") int limit);

    @GET("v2/buffer/common/article/{id}")
    Observable<Result<LongImageTextEntity>> getArticleDetail(@Path("id") String articleId);

    @DELETE("v2/buffer/common/article/{id}")
    Observable<Result<Object>> deleteArticle(@Path("id") String articleId);

    @GET("v2/buffer/common/article/{id}/img")
    Observable<Result<LongBuildImageResp>> buildImage(@Path("id") String articleId);

    /**
     * The three path values are filled in the order id, type, aid. The payload is typed Object, so
     * callers have to read the returned data themselves.
     */
    @GET("v2/buffer/common/article/{id}/{type}/{aid}/share")
    Observable<Result<Object>> getShareUrl(@Path("id") String articleId, @Path("type") String type, @Path("aid") String aid);

    @POST("v2/buffer/common/article")
    Observable<Result<LongImageTextEntity>> createArticle(@Body LongImageTextReq longImageText);

    /**
     * This takes the same body type as createArticle; the id in the path picks which article the
     * PUT changes.
     */
    @PUT("v2/buffer/common/article/{id}")
    Observable<Result<LongImageTextEntity>> editArticle(@Path("id") String articleId, @Body LongImageTextReq longImageText);
}
