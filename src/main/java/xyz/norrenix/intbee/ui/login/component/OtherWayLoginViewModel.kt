/*
 * Runs sign-in for the login screen, either by a token plus account sent to the repository or by
 * WeChat or Weibo authorization through UMShareAPI. Each route posts Loading to the state event,
 * then Success followed by a result event, or Error built from a caught ApiException. The
 * third-party route wraps callback APIs in suspendCancellableCoroutine so its steps run strictly
 * in order: clear any existing authorization, read platform info into a V3ThirdLoginReq, then send
 * it to the server. The nested listener classes turn those callbacks into continuation resumes,
 * mapping platform cancel or error to ApiException(-1, ...) so authorizeAndLogin reports them like
 * server errors.
 */
package xyz.norrenix.intbee.ui.login.component

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import xyz.norrenix.intbee.base.databinding.Result2
import xyz.norrenix.intbee.common.IntLog
import xyz.norrenix.intbee.common.SinaShareAuthListener
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.request.OneClickLoginReq
import xyz.norrenix.intbee.data.request.V3ThirdLoginReq
import xyz.norrenix.intbee.data.response.TokenResp
import xyz.norrenix.intbee.data.response.V3ThirdLoginResp
import xyz.norrenix.intbee.databinding.livedata.SingleLiveEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.UserRepository
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class OtherWayLoginViewModel : ViewModel() {
    companion object {
        private const val TAG = "OtherWay"
    }

    private val repository = UserRepository()
    /**
     * Carries Loading, Success and Error for the screen; the UI reads it through state below.
     */
    private val stateLiveData = SingleLiveEvent<Result2>()
    val state: SingleLiveEvent<Result2>
        get() = stateLiveData

    /**
     * Fired only after state becomes Success, so observers see loading end before the result
     * arrives.
     */
    val thirdLoginResult = SingleLiveEvent<V3ThirdLoginResp>()
    val tokenResult = SingleLiveEvent<TokenResp>()

    /**
     * Only ApiException is caught here; any other exception thrown by the repository propagates to
     * the calling coroutine and no Error state is posted.
     */
    suspend fun oneClickLogin( token: String, account: String) {
        try {
            stateLiveData.value = Result2.Loading
            val request = OneClickLoginReq(
                "YOUR_UMENG_APP_KEY",
                token,
                account
            )
            // 一键登录
            val r = repository.oneClickLogin(request)
            stateLiveData.value = Result2.Success
            tokenResult.value = r
        }catch (e: ApiException) {
            stateLiveData.value = Result2.Error(e.code, e.message)
        }
    }

    /**
     * The steps must run in this order because the request sent to the server is built from the
     * platform info fetched just before.
     */
    private suspend fun authorizeAndLogin(activity: Activity, platform: SHARE_MEDIA, shareApi: UMShareAPI) {
        try {
            // 发起登录请求并显示加载UI
            stateLiveData.value = Result2.Loading

            // 删除旧授权
            val authorized = shareApi.isAuthorize(activity, platform)
            // deleteOauth resumes on cancel, complete and error alike, so a failed removal never
            // stops the login from continuing.
            if (authorized) deleteOauth(activity, platform, shareApi)

            // 获取各家第三方平台信息
            val req = fetchPlatformInfo(activity, platform, shareApi)

            // 登录请求把获取的第三方信息发送到我们的服务器
            val r = loginWithThirdParty(platform, req)

            // 令UI层停止显示加载圈
            stateLiveData.value = Result2.Success

            // May be null when the server result carries no data, because LoginResponseCallback
            // resumes with result?.data.
            thirdLoginResult.value = r
        } catch (e: ApiException) {
            // 令UI层显示请求失败
            stateLiveData.value = Result2.Error(e.code, e.message)
        }
    }

    suspend fun loginWithWeChat(activity: Activity, shareApi: UMShareAPI) = authorizeAndLogin(activity, SHARE_MEDIA.WEIXIN, shareApi)

    suspend fun loginWithWeibo(activity: Activity, shareApi: UMShareAPI) = authorizeAndLogin(activity, SHARE_MEDIA.SINA, shareApi)

    private suspend fun deleteOauth(
        activity: Activity, platform: SHARE_MEDIA, shareApi: UMShareAPI
    ) = suspendCancellableCoroutine<Unit> {
        // The listener resumes with Unit on every outcome, so this suspension always ends without
        // throwing.
        shareApi.deleteOauth(activity, platform, ResumeUnitShareListener(it))
    }

    private suspend fun loginWithThirdParty(platform: SHARE_MEDIA, req: V3ThirdLoginReq) =
        suspendCancellableCoroutine<V3ThirdLoginResp?> {
            // Any platform other than WEIXIN is sent as "weibo"; the public callers only pass
            // WEIXIN or SINA.
            repository.loginThirdParty(
                if (platform == SHARE_MEDIA.WEIXIN) "wechat" else "weibo", req, LoginResponseCallback(it)
            )
        }

    private suspend fun fetchPlatformInfo(
        activity: Activity, platform: SHARE_MEDIA, shareApi: UMShareAPI
    ) = suspendCancellableCoroutine<V3ThirdLoginReq> {
        shareApi.getPlatformInfo(activity, platform, ShareLoginListener(platform, it))
    }

    class ResumeUnitShareListener(private val cont: CancellableContinuation<Unit>) : SinaShareAuthListener() {
        override fun onCancel(media: SHARE_MEDIA, action: Int) {
            super.onCancel(media, action)
            cont.resume(Unit)
        }

        override fun onComplete(media: SHARE_MEDIA, action: Int, map: Map<String, String>?) {
            super.onComplete(media, action, map)
            cont.resume(Unit)
        }

        override fun onError(media: SHARE_MEDIA, action: Int, throwable: Throwable) {
            super.onError(media, action, throwable)
            cont.resume(Unit)
        }
    }

    class LoginResponseCallback(private val cont: CancellableContinuation<V3ThirdLoginResp?>) :
        ResultCallback<Result<V3ThirdLoginResp>> {

        override fun onError(error: ApiException?) {
            // Resuming with the exception rethrows it at the suspension point in
            // authorizeAndLogin, where its catch turns it into an Error state.
            cont.resumeWithException(error!!)
        }

        override fun onSuccess(result: Result<V3ThirdLoginResp>?) {
            cont.resume(result?.data)
        }

    }

    class ShareLoginListener(
        val shareMedia: SHARE_MEDIA,
        val cont: CancellableContinuation<V3ThirdLoginReq>) : SinaShareAuthListener() {
        override fun onCancel(media: SHARE_MEDIA, action: Int) {
            super.onCancel(media, action)
            IntLog.infoLongTag(TAG, "onCancel")
            // A user cancel is raised as an ApiException with code -1, so the screen shows it
            // through the same Error path as a server failure.
            cont.resumeWithException(ApiException(-1, "验证取消"))
        }

        override fun onComplete(media: SHARE_MEDIA, action: Int, map: Map<String, String>?) {
            super.onComplete(media, action, map)
            IntLog.infoLongTag(TAG, "onComplete")
            val request = V3ThirdLoginReq()
            // WeChat fills account from openid and id from unionid; Weibo uses uid for both and
            // also keeps refreshToken, which WeChat leaves unset.
            if (shareMedia == SHARE_MEDIA.WEIXIN) {
                request.accessToken = map!!["accessToken"]
                request.account = map["openid"]
                request.id = map["unionid"]
            } else {
                request.accessToken = map!!["accessToken"]
                request.refreshToken = map["refreshToken"]
                request.account = map["uid"]
                request.id = map["uid"]
            }
            cont.resume(request)
        }

        override fun onError(media: SHARE_MEDIA, action: Int, throwable: Throwable) {
            super.onError(media, action, throwable)
            IntLog.infoLongTag(TAG, "onError")
            cont.resumeWithException(ApiException(-1, "验证失败"))
        }

    }
}
