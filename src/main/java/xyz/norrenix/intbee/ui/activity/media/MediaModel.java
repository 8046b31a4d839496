/*
 * Wraps MediaService calls for binding, unbinding, listing and adding media accounts. Each method
 * takes the service's observable, applies TransformUtils' default transformer, and subscribes a
 * CustomObserver that relays the outcome to the caller's ApiCallBack. The calls return at once,
 * and results arrive only through the callback.
 */
package xyz.norrenix.intbee.ui.activity.media;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.MBReq;
import xyz.norrenix.intbee.data.response.PlatformItemResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.MediaService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class MediaModel {

    /**
     * Service obtained from the ApiClient singleton when each MediaModel is created;
     * MediaBindActivity makes a new MediaModel per call.
     */
    MediaService mediaService = ApiClient.getInstance().getService(MediaService.class);

    /**
     * pid is the binding record's id as a string, as unbind in MediaBindActivity passes
     * String.valueOf(pm.getId()).
     */
    public void unbind(String pid, ApiCallBack<Result<Object>> callBack) {
        mediaService.unbind(pid)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(callBack));
    }

    /**
     * 绑定
     *
     * @param mbReq 绑定请求
     * @param callBack 回调
     */
    public void bind(MBReq mbReq, ApiCallBack<Result<Object>> callBack) {
        mediaService.bind(mbReq)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(callBack));
    }

    public void getMediaList(ApiCallBack<Result<PlatformItemResp>> callBack) {
        // The result's PlatformItemResp carries the bound platforms list that authPlatForm reads.
        mediaService.bindList()
                .compose(TransformUtils.<Result<PlatformItemResp>>getDefault())
                .subscribe(new CustomObserver<Result<PlatformItemResp>>(callBack));

    }

    /**
     * 添加媒体
     */
    public void addMedia(AddMediaReq addMediaReq, ApiCallBack<Result<Object>> callBack) {
        mediaService.addMedia(addMediaReq)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(callBack));
    }

}
