/*
 * Wraps two UserService password calls, one sending a SetPasswordReq body and one taking no
 * arguments. Each applies the shared TransformUtils transformer and delivers its untyped Result
 * through the given callback.
 */
package xyz.norrenix.intbee.model;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.SetPasswordReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.UserService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class SetPasswordModel {
    UserService userService = ApiClient.getInstance()
            .getService(UserService.class);

    public void setPwd(SetPasswordReq params,
                         ApiCallBack<Result<Object>> callBack) {
        userService.setPassword(params)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(callBack));
    }

    /**
     * Unlike setPwd, this sends no request body, so the call is fully defined by the service
     * method.
     */
    public void refreshPwd(ApiCallBack<Result<Object>> callBack) {
        userService.refreshPassword()
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(callBack));
    }
}
