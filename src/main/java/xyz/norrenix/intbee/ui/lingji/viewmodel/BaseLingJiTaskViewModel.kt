/*
 * Base view model for LingJi task screens. It loads the description and the user info into
 * LiveData through CategoryRepository, and registers a LingJi user from the current user's
 * platform accounts. Each method starts its own coroutine, catches only ApiException and passes
 * its code and message to showError. createLingJiUser reports its outcome as an ActionEvent on
 * messageEvent, set after hideLoading.
 */
package xyz.norrenix.intbee.ui.lingji.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.request.LingJiCreateUserReq
import xyz.norrenix.intbee.data.response.LingJiDescriptionResp
import xyz.norrenix.intbee.data.response.LingJiUserInfoResp
import xyz.norrenix.intbee.data.response.PlatformMeResp
import xyz.norrenix.intbee.databinding.livedata.SingleLiveEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.CategoryRepository
import xyz.norrenix.intbee.repository.LingJiRepository
import xyz.norrenix.intbee.repository.MediaPlatformRepository
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

open class BaseLingJiTaskViewModel : BaseViewModel() {

    /**
     * Protected so that subclasses such as LingJiTaskDetailViewModel send their own requests
     * through this same repository instance.
     */
    protected val lingJiService = CategoryRepository()

    private val repository = LingJiRepository()

    val descriptionData = MutableLiveData<LingJiDescriptionResp>()
    val userInfoData = MutableLiveData<LingJiUserInfoResp>()
    val messageEvent = SingleLiveEvent<ActionEvent>()

    open fun loadDescription() {
        launch {
            try {
                val resp = lingJiService.getDescription()
                // A null response is ignored, so observers keep the previous description instead
                // of receiving null.
                if (resp != null) descriptionData.value = resp
            } catch (e: ApiException) {
                showError(e.code, e.message)
            }
        }
    }

    fun loadUserInfo() {
        launch {
            try {
                userInfoData.value = lingJiService.getUserInfo()
            } catch (e: ApiException) {
                showError(e.code, e.message)
            }
        }
    }

    /**
     * Loads the user's platform accounts: with none, emits OpenCardAction;
     * otherwise creates the LingJi user and emits LinkLoading.
     */
    fun createLingJiUser() {
        launch {
            try {
                // Turns the callback-based fetchPlatformList into a suspend call. Success resumes with
                // the result's data, which is null when the result is null. An error is rethrown
                // so the ApiException catch below handles it.
                val mediaInfo = suspendCancellableCoroutine<List<PlatformMeResp>?> { cont ->
                    MediaPlatformRepository().fetchPlatformList(object : ResultCallback<Result<List<PlatformMeResp>?>?> {
                        override fun onSuccess(result: Result<List<PlatformMeResp>?>?) {
                            cont.resume(result?.data)
                        }

                        override fun onError(e: ApiException?) {
                            cont.resumeWithException(e!!)
                        }
                    })
                }

                // A null list (from a null result or null data) and an empty list both mean there
                // are no linked accounts. In that case the screen gets OpenCardAction and no
                // create request is sent.
                if (mediaInfo.isNullOrEmpty()) {
                    hideLoading()
                    messageEvent.value = ActionEvent(LingJiTaskResult.OpenCardAction)
                } else {
                    val req = buildCreateUserReq(mediaInfo)
                    // The response is not read. Only returning without an ApiException matters
                    // here, and that is what leads to LinkLoading.
                    lingJiService.createUser(req)
                    hideLoading()
                    messageEvent.value = ActionEvent(LingJiTaskResult.LinkLoading)
                }
            } catch (e: ApiException) {
                // Failures from both the platform list and createUser end up here. No ActionEvent
                // is emitted and hideLoading is not called.
                showError(e.code, e.message)
            }
        }
    }

    /**
     * Copies the blogName of platformId 1 and 3 into the request. Other ids are skipped, and for
     * repeated ids the last entry wins. Example: (1, a), (3, b), (1, c) gives xiaoHongShuName c
     * and weChatName b.
     */
    private fun buildCreateUserReq(mediaInfo: List<PlatformMeResp>): LingJiCreateUserReq {
        var xiaoHongShuName = ""
        var weChatName = ""
        for (resp in mediaInfo) {
            when (resp.platformId) {
                1 -> xiaoHongShuName = resp.blogName
                3 -> weChatName = resp.blogName
            }
        }
        // Falls back to an empty mobile when AppCache has no user info or its mobile is null.
        val mobile = AppCache.getInstance().userInfo?.mobile ?: ""
        // The second constructor parameter keeps its default value
        return LingJiCreateUserReq(mobile, weiboName = xiaoHongShuName, weixinMpName = weChatName)
    }
}
