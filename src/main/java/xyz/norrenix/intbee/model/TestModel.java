/*
 * Issues a single no-argument TestService request and delivers its String result through the
 * callback. It uses the same transform-and-observe chain as the other models.
 */
package xyz.norrenix.intbee.model;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.TestService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class TestModel {

    TestService testService = ApiClient.getInstance()
            .getService(TestService.class);

    public void test(
            ApiCallBack<Result<String>> callBack) {
        testService.test()
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(callBack));
    }
}
