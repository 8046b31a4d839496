/*
 * Reads value tasks, grade and share counts, and reports task completion, sharing and task actions
 * through ValueService. Each of the six methods forwards its argument, if any, unchanged. It then
 * applies the shared transformer and subscribes a CustomObserver wrapping the callback. The reads
 * deliver typed responses, while the three task calls return an untyped Result<Object>.
 */
package xyz.norrenix.intbee.model;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.ValueGradeResp;
import xyz.norrenix.intbee.data.response.ValueShareCountResp;
import xyz.norrenix.intbee.data.response.ValueTaskResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.ValueService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class ValueModel {
    /**
     * Fetched from the ApiClient singleton once per model instance and used by every method.
     */
    ValueService valueService = ApiClient.getInstance()
            .getService(ValueService.class);

    public void getValueTaskList(
            ApiCallBack<Result<ValueTaskResp>> callBack) {
        valueService.getValueTaskList()
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(callBack));
    }

    public void valueTaskSuccess(
            int taskId,
            ApiCallBack<Result<Object>> callBack) {
        valueService.valueTaskSuccess(taskId)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(callBack));
    }

    /**
     * The share id is a String, unlike the int task ids of the neighbouring task calls, and is
     * sent as given.
     */
    public void valueTaskShare(
            String shareId,
            ApiCallBack<Result<Object>> callBack) {
        valueService.valueTaskShare(shareId)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(callBack));
    }

    /**
     * Takes the same int task id as valueTaskSuccess but calls a different service method. Choose
     * by endpoint, since the argument type does not tell them apart.
     */
    public void valueTask(
            int taskId,
            ApiCallBack<Result<Object>> callBack) {
        valueService.valueTask(taskId)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(callBack));
    }

    public void getValueGrade(
            ApiCallBack<Result<ValueGradeResp>> callBack) {
        valueService.getValueGrade()
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(callBack));
    }


    public void getValueShareCount(
            ApiCallBack<Result<ValueShareCountResp>> callBack) {
        valueService.getValueShareCount()
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(callBack));
    }
    
}
