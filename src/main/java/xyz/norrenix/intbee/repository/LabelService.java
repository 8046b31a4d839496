/*
 * Exposes the tag endpoints of LabelApi as callback-style calls for reading and changing labels.
 * Every method composes its request stream with AccessTokenRefresher.create() and subscribes a new
 * ResultObserver wrapping the caller's callback, so results arrive only through that callback. Two
 * pairs of methods reach separate endpoints with different request types: addLabel and
 * addLabelRequest, and updateLabel and updateLabelRequest.
 */
package xyz.norrenix.intbee.repository;

import java.util.List;

import xyz.norrenix.intbee.api.LabelApi;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.LabelEntity;
import xyz.norrenix.intbee.data.request.AddLabelReq;
import xyz.norrenix.intbee.data.request.LabelReq;
import xyz.norrenix.intbee.data.request.UpdateLabelReq;
import xyz.norrenix.intbee.data.response.LabelResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.ServiceFactory;
import xyz.norrenix.intbee.network.ResultObserver;
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher;

public class LabelService {
    LabelApi labelApi;
    {
        // Instance initializer: each LabelService builds its own LabelApi proxy through the
        // ServiceFactory singleton when it is constructed.
        labelApi = ServiceFactory.getInstance().create(LabelApi.class);
    }
    public void queryLabels(ResultCallback<Result<List<LabelEntity>>> callBack) {
        labelApi.getSysTags().compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }

    /**
     * Unlike queryLabels, this returns the LabelResp shape from getTags rather than LabelEntity
     * items.
     */
    public void queryLabelResps(ResultCallback<Result<List<LabelResp>>> callBack) {
        labelApi.getTags().compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }

    public void queryAllLabels(ResultCallback<Result<List<LabelEntity>>> callBack){
        labelApi.getTagList().compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }

    /**
     * Takes the nested LabelReq.Add type and sends it to createTag; addLabelRequest below uses
     * AddLabelReq and addTag instead.
     */
    public void addLabel(LabelReq.Add labelReq, ResultCallback<Result<Object>> callBack) {
        labelApi.createTag(labelReq).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }
    public void addLabelRequest(AddLabelReq addLabelReq, ResultCallback<Result<Object>> callBack) {
        labelApi.addTag(addLabelReq).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }
    public void updateLabel(LabelReq.Update updateLabelReq,ResultCallback<Result<Object>> callBack) {
        labelApi.editTag(updateLabelReq).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }
    public void updateLabelRequest(UpdateLabelReq updateLabelReq,ResultCallback<Result<Object>> callBack) {
        labelApi.updateTag(updateLabelReq).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }
}
