/*
 * Runs sign-in requests through UserService. One overload posts a LoginReq and yields a TokenResp;
 * the other two pass third-party credentials as strings and yield a TokenThirdPackResp. Results
 * reach the caller only through the callback wrapped in CustomObserver.
 */
package xyz.norrenix.intbee.model;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.LoginReq;
import xyz.norrenix.intbee.data.response.TokenResp;
import xyz.norrenix.intbee.data.response.TokenThirdPackResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.UserService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class LoginModel {
    /**
     * Third-party type strings kept as public constants; no method here reads them, since the
     * login overloads take thirdType as a plain argument.
     */
    public static final String THIRD_TYPE_WEIBO = "weibo";
    public static final String THIRD_TYPE_WECHAT = "wechat";
    UserService userService = ApiClient.getInstance().getService(UserService.class);

    public void login(LoginReq req, ApiCallBack<Result<TokenResp>> back) {
        userService.login(req)
                .compose(TransformUtils.<Result<TokenResp>>getDefault())
                .subscribe(new CustomObserver<Result<TokenResp>>(back));
    }

    /**
     * All four strings go straight to userService.login in the given order; because every
     * parameter is a String, swapping openId and accessToken would not be caught here.
     */
    public void login(String thirdType, String openId, String accessToken, String expire, ApiCallBack<Result<TokenThirdPackResp>> back) {
        userService.login(thirdType, openId, accessToken, expire)
                .compose(TransformUtils.<Result<TokenThirdPackResp>>getDefault())
                .subscribe(new CustomObserver<Result<TokenThirdPackResp>>(back));
    }

    /**
     * Same as the overload above, but no expire value is sent.
     */
    public void login(String thirdType, String openId, String accessToken, ApiCallBack<Result<TokenThirdPackResp>> back) {
        userService.login(thirdType, openId, accessToken)
                .compose(TransformUtils.<Result<TokenThirdPackResp>>getDefault())
                .subscribe(new CustomObserver<Result<TokenThirdPackResp>>(back));
    }
}
