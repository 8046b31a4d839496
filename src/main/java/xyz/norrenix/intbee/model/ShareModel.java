/*
 * Reports sharing actions and reads share records through ShareService. Each method forwards its
 * arguments unchanged, applies the shared transformer and subscribes a CustomObserver around the
 * caller's callback. Results therefore arrive only through that callback.
 */
package xyz.norrenix.intbee.model;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.ShareRecordResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.ShareService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class ShareModel {

    private ShareService shareService = ApiClient.getInstance().getService(ShareService.class);

    /**
     * id, type and kind go to the service exactly as given, and this class does no validation of
     * them.
     */
    public  void shareCard(long id, String type, int kind, ApiCallBack<Result<Object>> back){
        shareService.shareCard(id, type, kind)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    /**
     * The callback receives a typed ShareRecordResp inside Result, unlike the two untyped share
     * calls.
     */
    public void getShareRecord(long id,ApiCallBack<Result<ShareRecordResp>> back){
        shareService.getShareRecord(id)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    public void shareShoppe(int aimType, ApiCallBack<Result<Object>> back) {
        shareService.shareShoppe(aimType)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }
}
