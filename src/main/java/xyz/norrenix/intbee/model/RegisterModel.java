/*
 * Sends account registration through UserService. One overload posts a RegisterReq for a
 * TokenResp; the other registers with a third-party type and a RegisterThirdReq for a
 * TokenThirdResp. Both apply the TransformUtils default transformer and hand the outcome to the
 * callback through CustomObserver.
 */
package xyz.norrenix.intbee.model;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.RegisterReq;
import xyz.norrenix.intbee.data.request.RegisterThirdReq;
import xyz.norrenix.intbee.data.response.TokenResp;
import xyz.norrenix.intbee.data.response.TokenThirdResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.UserService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class RegisterModel {
    UserService userService = ApiClient.getInstance().getService(UserService.class);

    public void register(RegisterReq req, ApiCallBack<Result<TokenResp>> back) {
        userService.register(req)
                .compose(TransformUtils.<Result<TokenResp>>getDefault())
                .subscribe(new CustomObserver<Result<TokenResp>>(back));
    }

    /**
     * Calls userService.registerThird rather than register; third_type is passed as a separate
     * argument next to the request body.
     */
    public void register(String third_type, RegisterThirdReq req, ApiCallBack< Result< TokenThirdResp >> back){
        userService.registerThird(third_type,req)
                .compose(TransformUtils.<Result< TokenThirdResp >>getDefault())
                .subscribe(new CustomObserver<Result< TokenThirdResp >>(back));
    }
}
