/*
 * Declares Retrofit endpoints for product comment threads: listing comments with caller-chosen
 * query parameters, adding a comment, and liking or unliking one. like and cancelLike share a path
 * and differ only by POST versus DELETE. Each returns an Observable that sends its request when
 * subscribed.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.AddCommentReq;
import xyz.norrenix.intbee.data.response.CommentsResp;

public interface CommentService {

    /**
     * 获取产品评论
     */
    @GET("v1/comment/thread/{productId}")
    Observable<Result<CommentsResp>> getComments(@Path("productId") String productId, @QueryMap Map<String, String> req);


    /**
     * 给评论点赞
     */
    @POST("v1/comment/thread/like/{contentId}")
    Observable<Result<Object>> like(@Path("contentId") String commentFullId);

    /**
     * 取消点赞
     */
    @DELETE("v1/comment/thread/like/{contentId}")
    Observable<Result<Object>> cancelLike(@Path("contentId") String commentFullId);

    /**
     * 添加评论
     */
    @POST("v1/comment/thread/{productId}")
    Observable<Result<Object>> addComment(@Path("productId") String productId, @Body AddCommentReq req);



}
