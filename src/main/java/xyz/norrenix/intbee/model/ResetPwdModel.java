/*
 * Sends a password-reset request through the shared API client and reports the outcome to a
 * callback the caller supplies. The one method builds the UserService call, applies the common
 * transformer and subscribes a CustomObserver.
 */
package xyz.norrenix.intbee.model;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.ResetPwdReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.UserService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class ResetPwdModel {

    UserService userService = ApiClient.getInstance()
            .getService(UserService.class);

    /**
     * The method returns nothing. The untyped Result reaches the caller only through callBack.
     */
    public void resetPwd(ResetPwdReq params,
                         ApiCallBack<Result<Object>> callBack) {
        userService.resetPassword(params)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(callBack));
    }
}
