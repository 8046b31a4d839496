/*
 * Forwards follow, unfollow, status and listing requests to a FollowFService obtained from the
 * shared ApiClient. Each method hands the returned stream to TransformUtils.getDefault() and
 * subscribes a CustomObserver that reports to the caller's callback. No method returns a value,
 * and none keeps state beyond the service field.
 */
package xyz.norrenix.intbee.model;

import java.util.List;

import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.FollowManufacturerEntity;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.response.FIntBeeCardResp;
import xyz.norrenix.intbee.data.response.FProductInfoResp;
import xyz.norrenix.intbee.data.response.IsFollowedFResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.FollowFService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class FollowFModel {
    private FollowFService followFService = ApiClient.getInstance().getService(FollowFService.class);

    /**
     * followF and cancelFollowF take the same long id and differ only in the service method they
     * call; both report an untyped Object result.
     */
    public void followF(long fId, ApiCallBack<Result<Object>> back) {
        followFService.followF(fId).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }

    public void cancelFollowF(long fId, ApiCallBack<Result<Object>> back) {
        followFService.cancelFollowF(fId).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }

    public void isFollowedF(long fId, ApiCallBack<Result<IsFollowedFResp>> back) {
        followFService.isFollowedF(fId).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * getOptions() is called on options before the request starts, so passing null throws
     * NullPointerException instead of reaching the callback. The same holds for getFCards and
     * getFollowCards.
     */
    public void getFollowedFs(Options options, ApiCallBack<Result<List<FollowManufacturerEntity>>> back) {
        followFService.getFollowedFs(options.getOptions()).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }

    public void getFProductInfo(long fId, ApiCallBack<Result<FProductInfoResp>> back) {
        followFService.getFProductInfo(fId).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }

    /**
     * Sends both the fId and the options map.
     */
    public void getFCards(long fId, Options options, ApiCallBack<Result<FIntBeeCardResp>> back) {
        followFService.getFCards(fId, options.getOptions()).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }

    public void getFollowCards(Options options, ApiCallBack<Result<List<IntBeeCardEntity>>> back) {
        followFService.getFollowCards(options.getOptions()).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }
}
