/*
 * Wraps CommentService calls for adding, listing, liking and unliking comments. Every method
 * passes the stream through the default transformer and subscribes a CustomObserver around the
 * caller's callback, returning nothing directly.
 */
package xyz.norrenix.intbee.model;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.AddCommentReq;
import xyz.norrenix.intbee.data.request.options.CommentOptions;
import xyz.norrenix.intbee.data.response.CommentsResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.CommentService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class CommentModel {
    private CommentService commentService = ApiClient.getInstance().getService(CommentService.class);

    /**
     * The same String id parameter is forwarded to each service method, and this model does not
     * check it for null or emptiness.
     */
    public void addComment(String id, AddCommentReq req, ApiCallBack<Result<Object>> back) {
        commentService.addComment(id, req).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * getOptions() is called on options before the request, so a null options throws
     * NullPointerException here instead of reaching the callback.
     */
    public void getComments(String id, CommentOptions options, ApiCallBack<Result<CommentsResp>> back) {
        commentService.getComments(id, options.getOptions()).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }

    public void like(String id, ApiCallBack<Result<Object>> back) {
        commentService.like(id).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }

    public void cancelLike(String id, ApiCallBack<Result<Object>> back) {
        commentService.cancelLike(id).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }

}
