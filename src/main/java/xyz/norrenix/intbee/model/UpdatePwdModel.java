/*
 * Sends a password-update request built by the caller through UserService and reports the untyped
 * Result to the callback. The request passes the common TransformUtils transformer and is observed
 * by a CustomObserver.
 */
package xyz.norrenix.intbee.model;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.UpdatePwdReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.UserService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class UpdatePwdModel {
    UserService userService = ApiClient.getInstance()
            .getService(UserService.class);

    /**
     * params is forwarded unchanged, and nothing is checked here before sending.
     */
    public void updatePwd(UpdatePwdReq params,
                         ApiCallBack<Result<Object>> callBack) {
        userService.updatePassword(params)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(callBack));
    }
}
