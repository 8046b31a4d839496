/*
 * Turns errors into user feedback: a centered short toast, a logout that opens the login screen,
 * or the closing of the current activity. handle is the entry point. Cancellations are logged and
 * dropped, ApiException goes to a branch keyed by its code, and any other throwable is logged and
 * toasted with its message. Session-expiry handling keeps a per-instance flag, so the activity is
 * closed at most once per handler.
 */
package xyz.norrenix.intbee.basic

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import java.util.concurrent.CancellationException
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.IntLog
import xyz.norrenix.intbee.common.LogoutManager
import xyz.norrenix.intbee.common.UpdateChecker
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.ui.login.LoginActivityV2

class ToastErrorHandler(val context: Context) : ErrorHandler {

    private var activityFinishing = false

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
     */
    private fun redirectToLogin() {
        LogoutManager.logout(context)
        val intent = Intent(context, LoginActivityV2::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    private fun handleApiException(apiException: ApiException) {
        val errorMsg = apiException.message ?: "发生错误"
        IntLog.infoLongTag("Other", "errorCode: ${apiException.code}")
        when (apiException.code) {
            // Both codes show the same fixed string resource, whatever message the exception
            // carries.
            ApiException.CODE_NEG_9998, ApiException.CODE_NEG_9997 -> {
                showToastRes(R.string.temporarily_unable_to_obtain_ip)
            }
            ApiException.CODE_2002000 -> {
                handleSessionExpired(errorMsg)
            }
            ApiException.CODE_3001, ApiException.CODE_3002, ApiException.CODE_3003, ApiException.CODE_3004 -> {
                redirectToLogin()
            }
            else -> {
                IntLog.error("Undefined Error message: $errorMsg")
                // A blank server message shows no toast. A null one falls back to the default
                // text.
                if (errorMsg.isNotEmpty()) {
                    showToast(errorMsg)
                }
            }
        }
    }

    private fun showToastRes(@StringRes resId: Int) {
        val text = context.getString(resId)
        val toast = Toast.makeText(
            context.applicationContext,
            text, Toast.LENGTH_SHORT
        )
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    private fun showToast(text: String) {
        val toast = Toast.makeText(
            context.applicationContext,
            text, Toast.LENGTH_SHORT
        )
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * Once a previous call has finished the activity, or the update check passes, the message is
     * only toasted. Otherwise the update reminder runs and the current activity, if any, is
     * finished.
     */
    private fun handleSessionExpired(errorMsg: String) {
        if (activityFinishing) {
            // 显示错误信息
            showToast(errorMsg)
        } else if (UpdateChecker.isUpToDate(context)) {
            showToast(errorMsg)
        } else {
            UpdateChecker.remindIfOutdated(context)
            //finish当前Activity
            val currentActivity = IntbeeApplication.getInstance().currentActivity
            if (currentActivity != null) {
                activityFinishing = true
                currentActivity.finish()
            }
        }
    }

    override fun handle(throwable: Throwable) {
        // Kotlin's coroutine CancellationException is this same class, so cancelled coroutines end
        // here without a toast.
        if (throwable is CancellationException) {
            IntLog.errorTag("handleError", "Catch CancellationException")
            return
        }

        if (throwable is ApiException) {
            handleApiException(throwable)
            return
        }

        val message = throwable.message ?: ""
        IntLog.error("Undefined Error message: $message")
        // A throwable with no message still shows a toast, with empty text.
        Toast.makeText(
            context.applicationContext, message, Toast.LENGTH_SHORT
        ).run {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }
}
