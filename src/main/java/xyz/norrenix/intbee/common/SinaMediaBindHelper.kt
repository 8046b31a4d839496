/*
 * Binds a Sina Weibo account to the app's server through the UMeng share SDK, exposed as the
 * suspending bind call. bind stores its continuation and calls checkAuthorization, which first
 * revokes any existing Weibo authorization and then requests platform info. The returned fields
 * are posted through MediaPlatformRepository. The continuation resumes with a plain Any on
 * success, or with an ApiException on cancel, SDK error or server error, so callers tell the
 * outcomes apart by type. The owning activity must forward onActivityResult to
 * handleActivityResult. The helper observes the activity's lifecycle to release the share API on
 * destroy.
 */
package xyz.norrenix.intbee.common

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.handler.SinaSsoHandler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import xyz.norrenix.intbee.data.request.MBReq
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.MediaPlatformRepository
import xyz.norrenix.intbee.data.Result
import kotlin.coroutines.resume

/**
 * 新浪微博相关支持类
 */
class SinaMediaBindHelper(context: FragmentActivity) : DefaultLifecycleObserver {

    private val apiLazy: Lazy<MediaPlatformRepository> = lazy { MediaPlatformRepository() }
    private val activity = context
    /**
     * Fetched with UMShareAPI.get by whichever method first needs it.
     */
    private var shareApi: UMShareAPI? = null
    /**
     * Continuation of the current bind call, resumed from the SDK and repository callbacks.
     */
    private var continuation: CancellableContinuation<Any>? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * 清除授权信息，需要在授权信息未移除之前调用
     */
    private fun clearOauth() {
        if (shareApi == null) {
            shareApi = UMShareAPI.get(activity)
        }
        shareApi?.deleteOauth(
            activity,
            SHARE_MEDIA.SINA,
            SinaShareAuthListener()
        )
    }

    /**
     * 若已有授权信息存在则清除，否则调用授权界面
     */
    private fun checkAuthorization() {
        if (shareApi == null) {
            shareApi = UMShareAPI.get(activity)
        }

        if (shareApi!!.isAuthorize(activity, SHARE_MEDIA.SINA)) {
            revokeOauth()
        } else {
            fetchPlatformInfo()
        }
    }

    /**
     * 调用接口获取相关平台的用户信息
     */
    private fun fetchPlatformInfo() {
        if (shareApi == null) {
            shareApi = UMShareAPI.get(activity)
        }
        shareApi?.getPlatformInfo(activity, SHARE_MEDIA.SINA, object : SinaShareAuthListener() {
            override fun onComplete(media: SHARE_MEDIA, action: Int, map: Map<String, String>?) {
                super.onComplete(media, action, map)
                val req = MBReq()
                req.platformId = 1
                // Both openId and unionId are filled from the uid entry of the returned map.
                req.accessToken = map!!["accessToken"]
                req.refreshToken = map["refreshToken"]
                req.blogName = map["screen_name"]
                req.openId = map["uid"]
                req.unionId = map["uid"]
                req.blogIcon = map["profile_image_url"]
                bindAccount(req)
            }

            override fun onCancel(media: SHARE_MEDIA, action: Int) {
                super.onCancel(media, action)
                resumeWithError()
            }

            override fun onError(media: SHARE_MEDIA, action: Int, throwable: Throwable) {
                super.onError(media, action, throwable)
                resumeWithError()
            }
        })
    }

    private fun resumeWithError() {
        // The error is delivered as the resumed value, not thrown, which matches bind's Any return
        // type.
        continuation?.resume(ApiException(ApiException.CODE_NEG_9999, "微博验证失败，请稍后重试"))
    }

    /**
     * 清除授权操作，若已清除则完成调用
     */
    private fun revokeOauth() {
        val handler = shareApi?.getHandler(SHARE_MEDIA.SINA) as SinaSsoHandler

        shareApi?.deleteOauth(
            activity,
            SHARE_MEDIA.SINA,
            object : SinaShareAuthListener() {
                override fun onComplete(
                    media: SHARE_MEDIA,
                    action: Int,
                    map: Map<String, String>?
                ) {
                    super.onComplete(media, action, map)
                    // Once the old authorization is deleted, platform info is requested again,
                    // which runs a fresh authorization.
                    fetchPlatformInfo()
                }

                override fun onCancel(media: SHARE_MEDIA, action: Int) {
                    super.onCancel(media, action)
                    resumeWithError()
                }

                override fun onError(media: SHARE_MEDIA, action: Int, throwable: Throwable) {
                    super.onError(media, action, throwable)
                    resumeWithError()
                }
            }
        )
    }

    private fun getApi(): MediaPlatformRepository {
        return apiLazy.value
    }

    /**
     * 向服务器绑定登录
     */
    private fun bindAccount(req: MBReq) {
        getApi().publishForm(req, object : ResultCallback<Result<Any>> {
            override fun onSuccess(result: Result<Any>?) {
                // SDK state is cleared only after the server accepts the binding, and before bind
                // resumes.
                clearSession()
                continuation?.resume(Any())
            }

            override fun onError(e: ApiException?) {
                // Server errors also resume bind normally, with the ApiException as its value.
                continuation?.resume(e!!)
            }
        })
    }

    private fun clearSession() {
        SdkManager.clearSdkState()
    }

    /**
     * Suspends until an SDK or repository callback resumes it, then returns Any on success or an
     * ApiException on failure.
     */
    suspend fun bind(): Any =
        suspendCancellableCoroutine { cancellableContinuation ->
            continuation = cancellableContinuation
            checkAuthorization()
        }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The SDK needs this to receive the authorization result from the Weibo screen it
        // launched.
        shareApi?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Called through the lifecycle observer registered in init when the activity is destroyed.
        shareApi?.release()
    }

    fun logout() {
        clearOauth()
    }
}
