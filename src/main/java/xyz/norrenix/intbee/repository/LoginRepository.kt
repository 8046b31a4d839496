/*
 * Login-screen calls made over the UserApi that a private UserRepository exposes. Most calls go
 * through subscribeResult, which wraps them in AccessTokenRefresher and lets ResultObserver turn a
 * failing Result code into onError. The Callback overload of login instead enqueues a plain
 * Retrofit Call. The password login, loginOther and that Callback login attach
 * users.getDeviceIds(), while thirdLogin and the remaining calls send no device ids.
 */
package xyz.norrenix.intbee.repository

import retrofit2.Callback
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.request.V3CheckVerifyCodeReq
import xyz.norrenix.intbee.data.request.V3LoginOtherReq
import xyz.norrenix.intbee.data.request.V3LoginReq
import xyz.norrenix.intbee.data.request.V3PreRegisterReq
import xyz.norrenix.intbee.data.request.V3ResetPwdReq
import xyz.norrenix.intbee.data.request.V3SendVerifyCodeReq
import xyz.norrenix.intbee.data.request.V3ThirdBindReq
import xyz.norrenix.intbee.data.request.V3ThirdLoginReq
import xyz.norrenix.intbee.data.response.TokenResp
import xyz.norrenix.intbee.network.ResultCallback

/**
 * Sign-in, verify-code and password calls of the login screens, over UserRepository's UserApi.
 * Logins send the device ids as UserRepository does.
 */
class LoginRepository {
    private val users = UserRepository()
    /**
     * A getter, so userService is read from users on every access instead of being captured once.
     */
    private val api get() = users.userService

    fun sendVerifyCode(req: V3SendVerifyCodeReq?, callback: ResultCallback<*>?) = subscribeResult(api.sendVerifyCode(req), callback)

    fun checkVerifyCode(req: V3CheckVerifyCodeReq?, callback: ResultCallback<*>?) = subscribeResult(api.checkMobileVerifyCode(req), callback)

    /**
     * The device ids are read at call time, so the login sends whatever UserRepository holds at
     * that moment.
     */
    fun login(req: V3LoginReq, callback: ResultCallback<*>?) = subscribeResult(api.login(req, users.getDeviceIds()), callback)

    /** The raw response reaches callback, headers included. */
    fun login(req: V3LoginReq, callback: Callback<Result<TokenResp>>) = api.loginCall(req, users.getDeviceIds()).enqueue(callback)

    /**
     * A V3LoginOtherReq argument selects this overload, which only forwards to loginOther.
     */
    fun login(req: V3LoginOtherReq?, callback: ResultCallback<*>?) = loginOther(req, callback)

    fun loginOther(req: V3LoginOtherReq?, callback: ResultCallback<*>?) = subscribeResult(api.loginOther(req, users.getDeviceIds()), callback)

    /**
     * The login type is passed through as a string, and no device ids are attached, unlike the
     * password logins.
     */
    fun thirdLogin(type: String?, req: V3ThirdLoginReq?, callback: ResultCallback<*>?) = subscribeResult(api.thirdLogin(type, req), callback)

    fun thirdBind(type: String?, appId: String?, req: V3ThirdBindReq?, callback: ResultCallback<*>?) =
        subscribeResult(api.bindThirdAccount(type, appId, req), callback)

    fun preRegister(req: V3PreRegisterReq?, callback: ResultCallback<*>?) = subscribeResult(api.preRegister(req), callback)

    fun resetPassword(req: V3ResetPwdReq?, callback: ResultCallback<*>?) = subscribeResult(api.resetPassword(req), callback)

    fun logout(callback: ResultCallback<*>?) = subscribeResult(api.logout(), callback)
}
