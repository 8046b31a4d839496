/*
 * Sends activity-setting requests for one user's card through CardService. Each request is
 * composed with a fresh TransformUtils transformer and handed to a CustomObserver built from the
 * caller's ApiCallBack. The methods return nothing, so outcomes arrive only through the callback,
 * after any token-refresh retries and on the main thread.
 */
package xyz.norrenix.intbee.model;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.ActivityMaiLiJianReq;
import xyz.norrenix.intbee.data.response.ActivitySettingResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.CardService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class ActivitySettingModel {
    /**
     * The service is looked up once, when the model is constructed, and every method of that
     * instance reuses it.
     */
    CardService cardService = ApiClient.getInstance().getService(CardService.class);

    public ActivitySettingModel() {
    }

    /**
     * userId and cardId are passed to the service unchanged; nothing here checks for zero or
     * negative ids.
     */
    public void saveActivitySetting(long userId, long cardId, ActivityMaiLiJianReq.Add req, ApiCallBack<Result<Object>> callBack) {
        cardService.saveActivitySetting(userId, cardId, req).
                compose(TransformUtils.<Result<Object>>getDefault()).
                subscribe(new CustomObserver<Result<Object>>(callBack));
    }

    public void updateActivitySetting(long userId, long cardId, ActivityMaiLiJianReq.Update req, ApiCallBack<Result<Object>> callBack) {
        cardService.updateActivitySetting(userId, cardId, req).
                compose(TransformUtils.<Result<Object>>getDefault()).
                subscribe(new CustomObserver<Result<Object>>(callBack));
    }

    public void deleteActivitySetting(long userId, long cardId, ApiCallBack<Result<Object>> callBack) {
        cardService.deleteActivitySetting(userId, cardId).
                compose(TransformUtils.<Result<Object>>getDefault()).
                subscribe(new CustomObserver<Result<Object>>(callBack));
    }

    public void reissueActivitySetting(long userId, long cardId, ActivityMaiLiJianReq.Reissue req, ApiCallBack<Result<Object>> callBack) {
        cardService.reissueActivitySetting(userId, cardId, req).
                compose(TransformUtils.<Result<Object>>getDefault()).
                subscribe(new CustomObserver<Result<Object>>(callBack));
    }

    /**
     * The write methods deliver Result<Object>, but this one delivers the setting payload typed as
     * ActivitySettingResp.
     */
    public void getActivitySetting(long userId, long cardId, ApiCallBack<Result<ActivitySettingResp>> callBack) {
        cardService.getActivitySetting(userId, cardId).
                compose(TransformUtils.<Result<ActivitySettingResp>>getDefault()).
                subscribe(new CustomObserver<Result<ActivitySettingResp>>(callBack));
    }
}
