/*
 * Wraps PlatformAuthService calls for binding, unbinding, listing and reading media platform
 * accounts, sharing one service instance. Callback-style methods build an Rx call, pass it through
 * AccessTokenRefresher.create() and subscribe a ResultObserver that hands the outcome to the
 * caller's callback. Suspend methods instead run the call inside TokenRefresher.runResultWithRetry
 * and return its value. The Douyin flow chains three steps: it exchanges the authorization code
 * for a token, loads the user info with that token, and copies both into one MBReq that is emitted
 * to the callback. A successful publishForm also submits an authMediaCompleted behavior event.
 */
package xyz.norrenix.intbee.repository

import io.reactivex.Observable
import xyz.norrenix.intbee.common.MediaPlatforms
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.MediaPlatformContentResp
import xyz.norrenix.intbee.data.entity.MediaPlatformInfo
import xyz.norrenix.intbee.data.request.MBReq
import xyz.norrenix.intbee.data.request.RedBookParseReq
import xyz.norrenix.intbee.data.response.DouYinAccessTokenResp
import xyz.norrenix.intbee.data.response.DouYinUserInfoResp
import xyz.norrenix.intbee.data.response.PlatformMeResp
import xyz.norrenix.intbee.data.response.RedBookParseResp
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.ResultObserver
import xyz.norrenix.intbee.network.ServiceFactory
import xyz.norrenix.intbee.api.PlatformAuthService
import xyz.norrenix.intbee.async.TokenRefresher
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher

class MediaPlatformRepository {
    /**
     * Created once per repository and used by every method, so all requests go through the same
     * service proxy.
     */
    private val api = ServiceFactory.getInstance().create(PlatformAuthService::class.java)

    /**
     * Tags the event with the service name looked up for platformId; it is called only from
     * publishForm's onNext.
     */
    private fun reportAuthCompleted(platformId: Int) {
        BehaviorData(UserBehavior.authMediaCompleted)
                .putExpand("media", MediaPlatforms.getServiceNameById(platformId))
                .submit()
    }

    fun publishForm(form: MBReq, callback: ResultCallback<*>?) {
        val call = api.bindPlatformAuth(form)

        call.compose(AccessTokenRefresher.create())
                .subscribe(object : ResultObserver<Result<Any?>?>(callback) {
                    // This runs only when the bind call emits a result, so the event is submitted
                    // first and super then forwards the data to the callback.
                    override fun onNext(data: Result<Any?>) {

                        reportAuthCompleted(form.platformId)

                        super.onNext(data)
                    }
                })

    }

    /**
     * This is the second Douyin step. A nonzero errorCode throws ApiException, which inside
     * flatMap ends the chain with an error instead of requesting user info. Otherwise it stores
     * the tokens on req and returns the user-info request built from accessToken and openId.
     */
    private fun convertDouYinToken(req: MBReq, douYinAccessTokenResp: DouYinAccessTokenResp): Observable<DouYinUserInfoResp> {
        val errorCode = douYinAccessTokenResp.data.errorCode
        val accessToken = douYinAccessTokenResp.data.accessToken
        val openId = douYinAccessTokenResp.data.openId

        if (errorCode != 0) {
            throw ApiException(errorCode, douYinAccessTokenResp.data.description)
        }

        // The same req is filled here and again in parseDouYinUserInfo, so both steps write into
        // the single object that finally reaches the callback.
        req.accessToken = douYinAccessTokenResp.data.accessToken
        req.refreshToken = douYinAccessTokenResp.data.refreshToken

        return this.api.getDouYinUserInfo(accessToken, openId)

    }

    /**
     * This is the third Douyin step. A nonzero errorCode throws, and a zero one copies unionId,
     * openId, nickname (as blogName) and avatar (as blogIcon) into req, returning that same
     * instance.
     */
    private fun parseDouYinUserInfo(req: MBReq, douYinUserInfoResp: DouYinUserInfoResp): MBReq {
        val errorCode = douYinUserInfoResp.data.errorCode

        if (errorCode != 0) {
            throw ApiException(errorCode, "获取抖音信息失败!")
        }

        req.unionId = douYinUserInfoResp.data.unionId
        req.openId = douYinUserInfoResp.data.openId
        req.blogName = douYinUserInfoResp.data.nickname
        req.blogIcon = douYinUserInfoResp.data.avatar

        return req
    }

    /**
     * Both lambdas capture this fresh req, so each step adds fields to it. The method only
     * delivers the filled req to the callback; it makes no bind call itself.
     */
    fun fetchDouYinProfile(code: String?, state: String?, callback: ResultCallback<*>?) {
        val req = MBReq()
        // Platform id of the Douyin account being bound
        req.platformId = 10

        this.api.getDouYinAccessToken("DOUYIN_CLIENT_KEY_PLACEHOLDER", "DOUYIN_CLIENT_SECRET_PLACEHOLDER", code, state)
                .flatMap {
                    this.convertDouYinToken(req, it)
                }
                .map { data ->
                    this.parseDouYinUserInfo(req, data)
                }
                .compose(AccessTokenRefresher.create())
                .subscribe(ResultObserver(callback))
    }

    /**
     * Delegates to publishForm, so this path also submits the authMediaCompleted event on success.
     */
    fun publishRequest(req: MBReq, callback: ResultCallback<*>?) {
        this.publishForm(req, callback)
    }

    fun checkLoginStatus(callback: ResultCallback<*>?) {
        val call = api.getPlatformAuthOpen()

        call.compose(AccessTokenRefresher.create())
                .subscribe(ResultObserver(callback))
    }

    /**
     * The query comes from options.options plus platform_name. A non-null cursor of any type is
     * sent through toString(), while a null cursor leaves that key out.
     */
    suspend fun fetchContent(options: Options, platformName: String, cursor: Any? = null): MediaPlatformContentResp? {

        return TokenRefresher.runResultWithRetry {
            val params = options.options
            params["platform_name"] = platformName

            if (cursor != null) params["cursor"] = cursor.toString()

            api.getMediaPlatformContent(params)
        }
    }

    suspend fun fetchMediaPlatforms(): List<MediaPlatformInfo>? = TokenRefresher.runResultWithRetry {
        api.getMediaPlatforms()
    }

    fun fetchPlatformList(callback: ResultCallback<*>?) {
        val call = api.getPlatformAuths()

        call.compose(AccessTokenRefresher.create())
                .subscribe(ResultObserver(callback))
    }

    fun fetchUserName(callback: ResultCallback<*>?) {
        val call = api.getWechatAuthUrl()

        call.compose(AccessTokenRefresher.create())
                .subscribe(ResultObserver(callback))
    }

    fun parseRedBookHome(homeUrl: String, callback: ResultCallback<*>?) {
        val call = api.parseRedBookAuth(RedBookParseReq(homeUrl))

        call.compose(AccessTokenRefresher.create())
                .subscribe(ResultObserver(callback))
    }

    /**
     * Sends platformId to unbindPlatformAuth; a null id is passed through unchanged.
     */
    fun fetchInfo(platformId: String?, callback: ResultCallback<*>?) {
        val call = api.unbindPlatformAuth(platformId)

        call.compose(AccessTokenRefresher.create())
                .subscribe(ResultObserver(callback))
    }

    /**
     * The authOpen value is passed as-is to setAuthOpen.
     */
    fun fetchStatus(authOpen: Int, callback: ResultCallback<*>?) {
        val call = api.setAuthOpen(authOpen)

        call.compose(AccessTokenRefresher.create())
                .subscribe(ResultObserver(callback))
    }
}
