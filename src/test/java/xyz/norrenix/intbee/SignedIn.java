package xyz.norrenix.intbee;

import java.util.Collections;

import backend.Backend;
import xyz.norrenix.intbee.api.UserApi;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.request.V3LoginReq;
import xyz.norrenix.intbee.data.request.V3SendVerifyCodeReq;
import xyz.norrenix.intbee.data.response.TokenResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.network.ApiClient;

/**
 * Signs a phone in through the back end's stand-in with the app's own API (SMS code, login, user)
 * and keeps the session where the app's login keeps it, for tests of jobs that need a signed-in user.
 * The first sign-in of a phone creates its account.
 */
public final class SignedIn {

    private SignedIn() {
    }

    public static UserResp as(String phone) {
        UserApi api = ApiClient.Companion.getInstance().createService(UserApi.class);
        V3SendVerifyCodeReq send = new V3SendVerifyCodeReq();
        send.setMobile(phone);
        api.sendVerifyCode(send).blockingFirst();
        V3LoginReq login = new V3LoginReq();
        login.setMobile(phone);
        login.setVerifyCode(Backend.smsCode(phone));
        TokenResp token = api.login(login, Collections.emptyMap()).blockingFirst().getData();
        AppCache.getInstance().setToken(token);
        UserResp user = api.getUser().blockingFirst().getData();
        AppCache.getInstance().setUserInfo(user);
        return user;
    }
}
