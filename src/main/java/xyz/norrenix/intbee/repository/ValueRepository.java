/*
 * Reads grade and share-count figures from GradeApi2, plus a success count for a given type. Each
 * result is routed through AccessTokenRefresher.create() and delivered to the caller's callback
 * via ResultObserver. The API proxy is created in the constructor and shared by the three methods.
 */
package xyz.norrenix.intbee.repository;

import xyz.norrenix.intbee.api.GradeApi2;
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.ValueGradeResp;
import xyz.norrenix.intbee.data.response.ValueShareCountResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.ResultObserver;
import xyz.norrenix.intbee.network.ServiceFactory;

public class ValueRepository {
    GradeApi2 valueApi;

    public ValueRepository() {
        valueApi = ServiceFactory.getInstance().create(GradeApi2.class);
    }

    public void getValueGrade(ResultCallback<Result<ValueGradeResp>> callBack) {
        valueApi.getGrade().compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    public void getValueShareCount(ResultCallback<Result<ValueShareCountResp>> callBack) {
        valueApi.getShareCount().compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    /**
     * type is forwarded unchanged to getTaskSuccess, and this method does not check its range.
     */
    public void getValueCount(int type, ResultCallback<Result<Integer>> callBack) {
        valueApi.getTaskSuccess(
                type
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }
}
