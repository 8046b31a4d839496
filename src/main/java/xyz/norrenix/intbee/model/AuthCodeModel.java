/*
 * Requests verification codes through UserService. The general endpoint is used unless a third
 * platform is named, in which case the request goes through smsThird. Both paths use the default
 * transformer and deliver to the callback through CustomObserver.
 */
package xyz.norrenix.intbee.model;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.AuthCodeReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.UserService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class AuthCodeModel {
    UserService userService = ApiClient.getInstance().getService(UserService.class);

    public AuthCodeModel() {
    }

    public void sendAuthCode(AuthCodeReq req, ApiCallBack<Result<Object>> callBack) {

        userService.sendAuthCode(req)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(callBack));

    }

    /**
     * Only the overload with the extra thirdPlatform string switches the endpoint, so a caller
     * passing null here still reaches smsThird.
     */
    public void sendAuthCode(String thirdPlatform, AuthCodeReq req, ApiCallBack<Result<Object>> callBack) {

        userService.smsThird(thirdPlatform, req)
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(callBack));

    }
}
