/*
 * Finishes a sign-in once a token is in hand. login stores the token, then suspends on two
 * repository requests in turn: first the user record, then identity details. Each request is
 * bridged into the coroutine by a small callback class that resumes with the response data or
 * rethrows its ApiException. A loaded user is stored and bound to the SDK and analytics profile,
 * and the app then restarts into MainActivity, forwarding any extras on the host activity's
 * intent.
 */
package xyz.norrenix.intbee.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import xyz.norrenix.intbee.common.SdkManager
import xyz.norrenix.intbee.common.AppStore
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.response.IdentityInfoResp
import xyz.norrenix.intbee.data.response.TokenResp
import xyz.norrenix.intbee.data.response.UserResp
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.AuthRepository
import xyz.norrenix.intbee.repository.UserRepository
import xyz.norrenix.intbee.ui.main.MainActivity
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 登录控制器
 */
class LoginController {
    /**
     * Host activity; its intent also holds the extras that openMainActivity forwards.
     */
    val mActivity: Activity

    constructor(activity: Activity) {
        mActivity = activity
    }

    constructor(activity: Activity, bundle: Bundle) {
        mActivity = activity
        // Copies the bundle onto the host intent so openMainActivity later passes it on to
        // MainActivity.
        mActivity.intent.putExtras(bundle)
    }

    /**
     * Returns true only after every step has run. It returns false when the user data is null or
     * either request fails with ApiException. The token stays stored even when false is returned,
     * and a failed identity request returns false after the user has already been stored.
     */
    suspend fun login(resp: TokenResp): Boolean {
        AppStore.getInstance().setToken(resp)

        try {
            val user = awaitUserInfo() ?: return false
            AppStore.getInstance().setUserInfo(user)
            markProfileSignedIn(user.uuid)

            // Identity details are optional: a null result still goes on to the main screen.
            val identityInfo = awaitIdentityInfo()
            if (identityInfo != null) {
                AppStore.getInstance().setIdentityInfo(identityInfo)
            }
            openMainActivity()
            trackLogin()
            return true
        } catch (e: ApiException) {
            return false
        }
    }

    private fun trackLogin() {
        BehaviorData(UserBehavior.loginSuccess).submit()
    }

    private suspend fun awaitIdentityInfo(): IdentityInfoResp? {
        return suspendCancellableCoroutine { continuation ->
            val callback: ResultCallback<Result<IdentityInfoResp>> =
                    IdentityInfoCallback(continuation)

            AuthRepository().getIdentityInfo(callback)
        }
    }

    private suspend fun awaitUserInfo(): UserResp? {
        return suspendCancellableCoroutine { continuation ->
            val callback: ResultCallback<Result<UserResp>> = UserInfoCallback(continuation)

            UserRepository().getUserInfo(callback)
        }
    }

    private fun markProfileSignedIn(uuid: String) {
        SdkManager.bindSdkUser(uuid)
        MobclickAgent.onProfileSignIn(uuid) // 友盟统计
    }

    private fun openMainActivity() {
        val intent = Intent(mActivity, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK drops the existing back stack, so Back does not return
        // to the login screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val bundle = mActivity.intent.extras
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        mActivity.startActivity(intent)
    }

    private class IdentityInfoCallback(private val continuation: CancellableContinuation<IdentityInfoResp?>) :
            ResultCallback<Result<IdentityInfoResp>> {
        override fun onSuccess(result: Result<IdentityInfoResp>?) {
            continuation.resume(result?.data)
        }

        /**
         * Rethrows inside the suspended awaitIdentityInfo call, where login catches it as
         * ApiException.
         */
        override fun onError(error: ApiException?) {
            continuation.resumeWithException(error!!)
        }
    }

    private class UserInfoCallback(private val continuation: CancellableContinuation<UserResp?>) :
            ResultCallback<Result<UserResp>> {
        override fun onSuccess(result: Result<UserResp>?) {
            // A null result or null data resumes with null, which makes login return false.
            continuation.resume(result?.data)
        }

        override fun onError(error: ApiException?) {
            continuation.resumeWithException(error!!)
        }
    }
}
