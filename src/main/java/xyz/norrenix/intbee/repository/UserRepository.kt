/*
 * Sends account, login, feedback, points and settings requests for the current user. Each method
 * makes a single request and keeps no result. The only state is the two service references:
 * userService, built eagerly by ServiceFactory, and profileService, built on first use by
 * ApiClient. The login, loginOther and oneClickLogin requests also carry a map of device
 * identifiers read from AppCache at call time. Callers need no set order of calls, because no
 * method depends on an earlier one having run.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.ResultObserver
import xyz.norrenix.intbee.network.ServiceFactory
import xyz.norrenix.intbee.async.TokenRefresher
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher
import xyz.norrenix.intbee.api.UserApi
import xyz.norrenix.intbee.http.ApiClient
import xyz.norrenix.intbee.http.services.UserService
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.CancelAccountInfo
import xyz.norrenix.intbee.data.entity.IMToken
import xyz.norrenix.intbee.data.entity.PushRegistrationIdEntity
import xyz.norrenix.intbee.data.entity.UserFollowInfo
import xyz.norrenix.intbee.data.request.AddEventReq
import xyz.norrenix.intbee.data.request.AddUserReq
import xyz.norrenix.intbee.data.request.DataFeedback
import xyz.norrenix.intbee.data.request.DataReport
import xyz.norrenix.intbee.data.request.FeedbackV2Req
import xyz.norrenix.intbee.data.request.OneClickLoginReq
import xyz.norrenix.intbee.data.request.UpdateUserReq
import xyz.norrenix.intbee.data.request.V3CheckVerifyCodeReq
import xyz.norrenix.intbee.data.request.V3LoginOtherReq
import xyz.norrenix.intbee.data.request.V3LoginReq
import xyz.norrenix.intbee.data.request.V3RefreshToken
import xyz.norrenix.intbee.data.request.V3ResetPwdReq
import xyz.norrenix.intbee.data.request.V3SendVerifyCodeReq
import xyz.norrenix.intbee.data.request.V3ThirdBindReq
import xyz.norrenix.intbee.data.request.V3ThirdLoginReq
import xyz.norrenix.intbee.data.request.SettingReq
import xyz.norrenix.intbee.data.request.options.PhoneBindChangeReq
import xyz.norrenix.intbee.data.response.GeeTestRegisterResp
import xyz.norrenix.intbee.data.response.TokenResp
import xyz.norrenix.intbee.data.response.UserResp
import xyz.norrenix.intbee.data.response.V3ThirdLoginResp

/**
 * Offers two call styles over the same UserApi. Callback methods build an Rx chain with
 * AccessTokenRefresher and deliver the outcome through ResultObserver. Suspend methods wrap the
 * call in TokenRefresher.runResultWithRetry and either return its value or drop it.
 */
class UserRepository {

    companion object {
        const val PLATFORM_WEIBO = "weibo"
        const val PLATFORM_WECHAT = "wechat"
    }

    /**
     * Resolved once, when the repository is built. Being a var, it can be swapped for another
     * UserApi instance.
     */
    var userService: UserApi =
        ServiceFactory.getInstance().create(UserApi::class.java)

    /**
     * Builds a new map on every call, with exactly the four keys imei, oaid, android_id and udid.
     * A null from AppCache becomes an empty string, so a key is never missing: if getOaid()
     * returns null, the map still holds oaid to "". Callers get their own map and may change it
     * without affecting later calls.
     */
    internal fun getDeviceIds(): MutableMap<String, String> {
        val imeiMd5 = AppCache.getInstance().getImeiMd5() ?: ""
        val deviceId = AppCache.getInstance().getDeviceId() ?: ""
        val androidId = AppCache.getInstance().getAndroidId() ?: ""
        val oaid = AppCache.getInstance().getOaid() ?: ""
        val deviceIds = mutableMapOf<String, String>()
        // The imei key carries the MD5 value from getImeiMd5, and udid carries getDeviceId. Map
        // keys and AppCache getters therefore do not match by name.
        deviceIds["imei"] = imeiMd5
        deviceIds["oaid"] = oaid
        deviceIds["android_id"] = androidId
        deviceIds["udid"] = deviceId
        return deviceIds
    }

    /** The profile endpoints (settings, new user) live on UserService. */
    private val profileService: UserService by lazy { ApiClient.getInstance().getService(UserService::class.java) }

    // 消息通知设置
    fun getSetting(callback: ResultCallback<*>?) {
        // The request starts as soon as subscribe runs. The Disposable it returns is not kept, so
        // this class gives callers no way to cancel.
        profileService.noticeSetting()
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    fun updateSetting(request: SettingReq?, callback: ResultCallback<*>?) {
        // A null request is passed on to the service unchanged; nothing here checks it.
        profileService.updateSetting(request)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    // 新用户
    fun addUser(request: AddUserReq?, callback: ResultCallback<*>?) {
        // Goes through profileService, so the first such call here creates the UserService through
        // ApiClient. Calls that use userService never trigger that.
        profileService.addUser(request)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    // 上报事件
    fun addEvent(request: AddEventReq?, callback: ResultCallback<*>?) {
        // From here on, calls use userService, the UserApi instance held in the var. Replacing it
        // affects only the requests built after the swap.
        userService.recordEvent(request)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    // 绑定手机
    suspend fun changePhoneBinding(request: PhoneBindChangeReq) {
        // The value from runResultWithRetry is discarded. The caller learns only that the suspend
        // call has returned.
        TokenRefresher.runResultWithRetry {
            userService.changePhoneBind(request)
        }
    }

    // 注销账号
    suspend fun logout() {
        // Calls logoffUser on the service inside the retry wrapper and returns nothing to the
        // caller.
        TokenRefresher.runResultWithRetry {
            userService.logoffUser()
        }
    }

    fun fetchPrivacyStatus(callback: ResultCallback<*>?) {
        // The callback receives whatever the service's logout endpoint yields, passed through
        // ResultObserver.
        userService.logout()
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    // 更新用户信息
    fun updateUser(request: UpdateUserReq?, callback: ResultCallback<*>?) {
        userService.updateUser(request)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    // 校验手机验证码
    fun checkVerifyCode(request: V3CheckVerifyCodeReq?, callback: ResultCallback<*>?) {
        userService.checkMobileVerifyCode(request)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    // 重置JPush别名
    fun fetchUserState(callback: ResultCallback<*>?) {
        // Makes a clearJpushAliases request, and its outcome goes to the given callback.
        userService.clearJpushAliases()
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    // 提交反馈信息
    fun sendFeedbackV2(request: FeedbackV2Req?, callback: ResultCallback<*>?) {
        userService.submitFeedbackV2(request)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    // 提交反馈信息
    suspend fun sendFeedback(feedback: DataFeedback) {
        TokenRefresher.runResultWithRetry {
            // Unlike sendFeedbackV2, this runs as a suspend call and returns no response to the
            // caller.
            userService.submitFeedback(feedback)
        }
    }

    // 获取注销条件
    suspend fun getCancelAccountInfo(): CancelAccountInfo =
        TokenRefresher.runResultWithRetry {
            // The expression body returns the value of runResultWithRetry directly as the
            // function's result, typed CancelAccountInfo.
            userService.getLogoffCondition()
        }

    // 获取IMToken
    suspend fun getImToken(): IMToken =
        TokenRefresher.runResultWithRetry {
            userService.getImToken()
        }

    // 获取订阅数、消息数
    suspend fun getUserFollowInfo(): UserFollowInfo =
        TokenRefresher.runResultWithRetry {
            // Returns whatever getFollowVCount yields as UserFollowInfo, through the same retry
            // wrapper.
            userService.getFollowVCount()
        }

    // 积分信息
    fun getIntegralInfo(callback: ResultCallback<*>?) {
        userService.getIntegralInfo()
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    // 积分明细
    fun getIntegralDetailList(options: Options, callback: ResultCallback<*>?) {
        // The Options object is converted with getOptions() before the request is built. The
        // service never sees the Options object itself.
        userService.getIntegralDetailList(options.getOptions())
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    // 获取用户信息
    fun getUserInfo(callback: ResultCallback<*>?) {
        userService.getUser()
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    // 登录
    fun login(request: V3LoginReq, callback: ResultCallback<*>?) {
        // Device ids are read once, before the chain is built, so the request sends the AppCache
        // values as they were at this moment.
        val deviceIds = getDeviceIds()
        userService.login(request, deviceIds)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    // 其他登录
    fun loginOther(request: V3LoginOtherReq?, callback: ResultCallback<*>?) {
        // Same device id handling as login; the nullable request is passed through unchanged.
        val deviceIds = getDeviceIds()
        userService.loginOther(request, deviceIds)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    // 一键登录
    suspend fun oneClickLogin(req: OneClickLoginReq): TokenResp =
        TokenRefresher.runResultWithRetry {
            // getDeviceIds is called inside the block. If runResultWithRetry runs the block more
            // than once, the ids are read again on each attempt.
            userService.oneClickLogin(req, getDeviceIds())
        }


    // 刷新token
    fun refreshToken(request: V3RefreshToken?, callback: ResultCallback<*>?) {
        // Even the token refresh request is composed with AccessTokenRefresher, like every other
        // callback-style call here.
        userService.refreshToken(request)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    // 极验初始化
    suspend fun registerGeeTest(): GeeTestRegisterResp =
        TokenRefresher.runResultWithRetry {
            userService.getGeeTestRegister()
        }

    // 上报设备信息
    suspend fun reportData(request: DataReport) {
        // Returns no value; the DataReport is passed as given.
        TokenRefresher.runResultWithRetry {
            userService.reportData(request)
        }
    }

    // 重置密码
    fun resetPassword(request: V3ResetPwdReq?, callback: ResultCallback<*>?) {
        userService.resetPassword(request)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    // 发送手机验证码
    fun sendVerifyCode(request: V3SendVerifyCodeReq?, callback: ResultCallback<*>?) {
        // A nullable request goes straight to the service, like the other callback-style methods.
        userService.sendVerifyCode(request)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    // push 注册
    suspend fun registerPushId(request: PushRegistrationIdEntity) {
        TokenRefresher.runResultWithRetry {
            // The registration entity is sent as given, and the response is not returned.
            userService.registerPush(request)
        }
    }

    // 绑定第三方账号
    fun bindThirdParty(
        type: String?, loginType: String?,
        request: V3ThirdBindReq?, callback: ResultCallback<*>?
    ) {
        // type and loginType are passed on unchanged and may be null; nothing here checks them
        // against the companion constants.
        userService.bindThirdAccount(type, loginType, request)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }

    // 第三方登录
    fun loginThirdParty(
        type: String?,
        request: V3ThirdLoginReq?,
        callback: ResultCallback<*>?
    ) {
        // Unlike login and loginOther, no device id map is attached to this request.
        userService.thirdLogin(type, request)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callback))
    }
}
