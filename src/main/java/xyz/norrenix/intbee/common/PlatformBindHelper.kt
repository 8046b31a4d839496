/*
 * Starts binding a media platform account from an Activity and reports the outcome through the
 * callbacks given to setCallbacks. bindPlatform looks the id up in MediaPlatforms and routes it to
 * a Sina helper coroutine, the WeChat bind screen, a DouYin authorization coroutine or the common
 * bind form. Routes that open a screen finish in onActivityResult, which the host must forward and
 * which matches the request code against pendingPlatformId. Coroutines run in a MainScope that is
 * cancelled when a LifecycleOwner context is destroyed, and the context is cast to Activity or
 * FragmentActivity, so it must be one.
 */
package xyz.norrenix.intbee.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.request.MBReq
import xyz.norrenix.intbee.data.response.PlatformMeResp
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.MediaPlatformRepository
import xyz.norrenix.intbee.ui.wemedia.CommonBindActivityV2
import xyz.norrenix.intbee.ui.wemedia.PlatformBindInfo
import xyz.norrenix.intbee.ui.wemedia.DouYinBindActivity
import xyz.norrenix.intbee.ui.wemedia.WeChatPublishBindActivity

class PlatformBindHelper(private val context: Context) : DefaultLifecycleObserver, CoroutineScope {

    private var sinaHelper: SinaMediaBindHelper? = null
    private var douYinHelper: DouYinAuthHelper? = null
    private val scope = MainScope()
    /**
     * Platform id whose activity result is awaited; it equals the request code passed to
     * startActivityForResult, and NO_PLATIFORM means none is pending.
     */
    private var pendingPlatformId = NO_PLATIFORM

    private var onFinish: ((platformId: Int) -> Unit)? = null
    private var onError: ((platformId: Int, code: Int, message: String) -> Unit)? = null

    init {
        /**自动管理生命周期，界面销毁自动取消取消协程*/
        if(context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }

    /**
     * Delegates to the MainScope, so the cancel() in onDestroy stops every coroutine launched
     * through scope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext;

    /**
     * Both callbacks must be set before bindPlatform to receive results; until then dispatches are
     * dropped.
     */
    fun setCallbacks(onFinish: (platformId: Int) -> Unit,  onError: (platformId: Int, code: Int, message: String) -> Unit){
        this.onFinish = onFinish;
        this.onError = onError;
    }

    /**
     * The host Activity must forward its results here. Sina results go to its helper first; then
     * any result whose request code equals the pending id finishes that platform, whatever
     * resultCode says.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        sinaHelper?.handleActivityResult(requestCode, resultCode, data)

        if(pendingPlatformId == requestCode){
            dispatchFinish(requestCode)
            pendingPlatformId = NO_PLATIFORM
        }
    }


    /**
     * Wraps a bare id in an otherwise default PlatformMeResp, so homePage and the expiry data keep
     * their defaults.
     */
    fun bindPlatformById(platformId: Int) {
        var params = PlatformMeResp()
        params.platformId = platformId
        bindPlatform(params)
    }

    /**
     * 绑定平台账号
     *
     * @param platformInfo
     */

    fun bindPlatform(platformInfo: PlatformMeResp) {

        // A null lookup means this client has no entry for the id, reported as code -1.
        val info = MediaPlatforms.getPlatformById(platformInfo.platformId)
        if (null == info) {
            val message = "当前版本不支持该绑定，请更新客户端"
            dispatchError(platformInfo.platformId, -1, message)
            return
        }

        // Set before routing so onActivityResult can match the request code; the unsupported
        // branch below clears it again.
        pendingPlatformId = platformInfo.platformId
        if (info.isAuthBind) {
            when (platformInfo.platformId) {
                1 -> {
                    bindSinaMedia()
                }
                3 ->
                    launchWeChatBind()
                10 ->
                    bindDouYinAuth(platformInfo)

                else -> {
                    /**
                     * 未被定义的授权绑定，预留拓展
                     */
                    pendingPlatformId = NO_PLATIFORM
                    val message = "当前版本不支持该绑定，请更新客户端"
                    dispatchError(platformInfo.platformId, -1, message)
                }
            }
        } else {
            // Platforms without authorization binding go to the common form, using the platform id
            // as the request code.
            startCommonBind(platformInfo)
        }
    }

    private fun startCommonBind(platformInfo: PlatformMeResp): Boolean {
        // A missing home page or screenshot is passed on as an empty string.
        val bindInfo = PlatformBindInfo(
            platformId = platformInfo.platformId,
            homePageLink = platformInfo.homePage ?: "",
            screenshot = platformInfo.identificationImage ?: ""
        )

        val intent = Intent(context, CommonBindActivityV2::class.java)
        intent.putExtra("PLATFORM_INFO", bindInfo)
        (context as Activity).startActivityForResult(intent, bindInfo.platformId)

        // Always returns true; the caller here ignores it.
        return true
    }

    private fun startDouYinActivity(req: MBReq) {
        req.platformId = 10
        val bundle = Bundle()
        bundle.putSerializable("EXTRA_REQ_DATA", req)
        val intent = Intent(context, DouYinBindActivity::class.java)
        intent.putExtras(bundle)
        // Request code 10 matches the pending id set for DouYin, so onActivityResult reports its
        // finish.
        val requestCode = 10
        (context as Activity).startActivityForResult(intent, requestCode)
    }

    private fun bindDouYinAuth(platformInfo: PlatformMeResp) {

        if (null == douYinHelper) {
            douYinHelper = DouYinAuthHelper(context as FragmentActivity)
        }

        scope.launch {
            // A MBReq or an ApiException is handled; a null helper or any other result type falls
            // through with no callback.
            when (val result = douYinHelper?.authorize()) {
                is MBReq -> {
                    // Example: an expired record with a home page set is rebound by submitting the
                    // authorization at once; an expired one without a home page, or any unexpired
                    // one, opens DouYinBindActivity instead.
                    val needRebind = platformInfo.isExpires() && !platformInfo.homePage.isNullOrBlank()
                    if (needRebind) {
                        result.platformId = 10
                        result.homePage = platformInfo.homePage
                        submitBind(result)
                    }else{
                        startDouYinActivity(result)
                    }
                }

                is ApiException -> {
                    dispatchError(10, result.code, result.message.orEmpty())
                }
            }
        }
    }

    private fun bindSinaMedia() {
        if (null == sinaHelper) {
            sinaHelper = SinaMediaBindHelper(context as FragmentActivity)
        }

        scope.launch {
            val result = sinaHelper?.bind()
            // Any result that is not an ApiException, including null, counts as success for
            // platform 1.
            if (result is ApiException) {
                dispatchError(1, result.code, result.message.orEmpty())
            } else {
                dispatchFinish(1)
            }
        }
    }

    /**
     * Request code 3 equals the pending id, so the result is reported through onActivityResult.
     */
    private fun launchWeChatBind() {
        val intent = Intent(context, WeChatPublishBindActivity::class.java)
        (context as Activity).startActivityForResult(intent, 3)
    }

    private fun dispatchError(platformId: Int, code: Int, message: String) {
        onError?.invoke(platformId, code, message)
    }

    private fun dispatchFinish(platformId: Int){
        onFinish?.invoke(platformId)
    }

    /**
     * Posts the form through the repository and maps its callback to dispatchFinish or
     * dispatchError using the request's own platformId.
     */
    private fun submitBind(req: MBReq) {

        val task = MediaPlatformRepository()
        task.publishForm(req, object : ResultCallback<Result<Any>> {
            override fun onSuccess(result: Result<Any>?) {
                dispatchFinish(req.platformId)
            }

            override fun onError(error: ApiException) {
                dispatchError(req.platformId, error.code, error.message.orEmpty())
            }
        })
    }

    /**
     * Only called when the context was a LifecycleOwner and registered this observer in init.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancel()
    }

    companion object{
        private const val NO_PLATIFORM = -99
    }
}
