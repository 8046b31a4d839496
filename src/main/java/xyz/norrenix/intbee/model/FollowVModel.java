/*
 * Forwards follow, unfollow and lookup requests to a FollowVService from the shared ApiClient.
 * Each returned stream is composed with the default transformer and subscribed with a
 * CustomObserver around the callback.
 */
package xyz.norrenix.intbee.model;

import java.util.List;

import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.FollowVEntity;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.FollowVService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class FollowVModel {
    private FollowVService followVService = ApiClient.getInstance().getService(FollowVService.class);

    public void followV(long vId, ApiCallBack<Result<Object>> back) {
        followVService.followV(vId).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }

    public void cancelFollowV(long vId, ApiCallBack<Result<Object>> back) {
        followVService.cancelFollowV(vId).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * options must be non-null, because getOptions() runs on it before the request.
     */
    public void getFollowedV(Options options, ApiCallBack<Result<List<FollowVEntity>>> back) {
        followVService.getFollowedV(options.getOptions()).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }

    /**
     * Takes the id as a String, while followV and cancelFollowV take a long, so callers holding a
     * numeric id must convert it first.
     */
    public void getFollowedBaseInfo(String vId, ApiCallBack<Result<FollowVEntity>> back) {
        followVService.getFollowedBaseInfo(vId).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }
}
