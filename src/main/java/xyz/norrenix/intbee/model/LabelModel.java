/*
 * Fetches and saves user and system labels through LabelService in two parallel families. The
 * first four methods carry LabelResp lists and the nested LabelReq request types, while the V2
 * methods carry LabelEntity lists and the standalone AddLabelReq and UpdateLabelReq bodies. Every
 * method follows the same chain of service call, TransformUtils default transformer and
 * CustomObserver around the caller's callback, and none keeps state between calls.
 */
package xyz.norrenix.intbee.model;

import java.util.List;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.LabelEntity;
import xyz.norrenix.intbee.data.request.AddLabelReq;
import xyz.norrenix.intbee.data.request.LabelReq;
import xyz.norrenix.intbee.data.request.UpdateLabelReq;
import xyz.norrenix.intbee.data.response.LabelResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.LabelService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class LabelModel {
    /**
     * Created when the model is constructed and shared by all eight methods.
     */
    LabelService labelService = ApiClient.getInstance().getService(LabelService.class);

    /**
     * The system and user getters take no arguments; the callback alone decides where the returned
     * list goes.
     */
    public void getSysLabel(ApiCallBack<Result<List<LabelResp>>> back) {
        labelService.getSysLabel()
                .compose(TransformUtils.<Result<List<LabelResp>>>getDefault())
                .subscribe(new CustomObserver<Result<List<LabelResp>>>(back));
    }

    public void getUserLabel(ApiCallBack<Result<List<LabelResp>>> back) {
        labelService.getUserLabel()
                .compose(TransformUtils.<Result<List<LabelResp>>>getDefault())
                .subscribe(new CustomObserver<Result<List<LabelResp>>>(back));
    }

    public void saveLabel(LabelReq.Add add, ApiCallBack<Result<Object>> back) {
        labelService.saveLabel(add)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }

    public void updateLabel(LabelReq.Update update, ApiCallBack<Result<Object>> back) {
        labelService.updateLabel(update)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }

    /**
     * V2 counterpart of getSysLabel with the same call shape, but the callback must expect
     * List<LabelEntity> instead of List<LabelResp>, so one callback cannot serve both families.
     */
    public void getSysLabelV2(ApiCallBack<Result<List<LabelEntity>>> back) {
        labelService.getSysLabelV2()
                .compose(TransformUtils.<Result<List<LabelEntity>>>getDefault())
                .subscribe(new CustomObserver<Result<List<LabelEntity>>>(back));
    }

    /**
     * saveLabelV2 and updateLabelV2 deliver only Result<Object>, so no typed label comes back to
     * the callback.
     */
    public void saveLabelV2(AddLabelReq req, ApiCallBack<Result<Object>> back) {
        labelService.saveLabelV2(req)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }

    public void updateLabelV2(UpdateLabelReq req, ApiCallBack<Result<Object>> back) {
        labelService.updateLabelV2(req)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }

    public void getUserLabelV2(ApiCallBack<Result<List<LabelEntity>>> back) {
        labelService.getUserLabelV2()
                .compose(TransformUtils.<Result<List<LabelEntity>>>getDefault())
                .subscribe(new CustomObserver<Result<List<LabelEntity>>>(back));
    }
}
