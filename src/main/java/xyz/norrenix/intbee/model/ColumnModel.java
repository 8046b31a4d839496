/*
 * Sends column requests through a UserService taken from the shared ApiClient. Each method
 * composes the returned stream with the default transformer and delivers the outcome to a
 * CustomObserver wrapping the callback.
 */
package xyz.norrenix.intbee.model;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.AddColumnReq;
import xyz.norrenix.intbee.data.request.UpdateColumnReq;
import xyz.norrenix.intbee.data.response.AddColumnResp;
import xyz.norrenix.intbee.data.response.ColumnResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.UserService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class ColumnModel {
    private UserService userService = ApiClient.getInstance().getService(UserService.class);

    /**
     * getColumns and getRecommendColumns take only a callback and share the ColumnResp result
     * type; they differ only in the service method they call.
     */
    public void getColumns(ApiCallBack<Result<ColumnResp>> back) {
        userService.getColumns().compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }

    //添加专栏
    public void addColumn(AddColumnReq req, ApiCallBack<Result<AddColumnResp>> back) {
        userService.addColumn(req).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }

    //修改专栏
    public void updateColumn(UpdateColumnReq req, ApiCallBack<Result<Object>> back) {
        // updateColumn reports only an untyped Object result, unlike addColumn, which yields an
        // AddColumnResp.
        userService.updateColumn(req).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }

    public void getRecommendColumns(ApiCallBack<Result<ColumnResp>> back) {
        userService.getRecommendColumns().compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }
}
