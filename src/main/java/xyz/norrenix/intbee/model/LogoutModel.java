/*
 * Sends the logout request through UserService with no arguments and passes the Result<Object>
 * outcome to the callback via CustomObserver, using a service fetched from ApiClient when the
 * model is constructed.
 */
package xyz.norrenix.intbee.model;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.UserService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class LogoutModel {
    UserService userService = ApiClient.getInstance().getService(UserService.class);

    public void logout(ApiCallBack<Result<Object>> back) {
        userService.logout()
                .compose(TransformUtils.<Result<Object>>getDefault())
                .subscribe(new CustomObserver<Result<Object>>(back));
    }
}
