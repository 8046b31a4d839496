package xyz.norrenix.intbee.common

import android.app.Activity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.yield
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.widget.AgreementDialog
import xyz.norrenix.intbee.widget.ContentDialog
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 用户协议与隐私声明：未同意时弹框征求同意，并预取协议列表
 */
class PrivacyManager {

    /**
     * Returns false once the agreement stands: accepted before, or agreed to in the dialog now
     * (which records it). Refusing closes the activity and returns true.
     */
    suspend fun checkAgreement(activity: Activity): Boolean {
        if (AppCache.getInstance().isPrivacyProtocolAccepted) {
            // a Java caller gets the answer only through its Continuation, so suspend once first
            yield()
            return false
        }
        return suspendCancellableCoroutine { continuation ->
            val dialog = AgreementDialog(activity)
            dialog.listener = object : ContentDialog.DialogCallback {
                override fun onConfirm() {
                    AppCache.getInstance().setPrivacyProtocolInstruction(true)
                    continuation.resume(false)
                }

                override fun onRefuse() {
                    activity.finish()
                    continuation.resume(true)
                }
            }
            dialog.show()
        }
    }

    /**
     * Requests the agreement titles ahead of use. The answer is not kept here; the HTTP client's
     * cache holds it. A failed request resumes with its ApiException.
     */
    suspend fun fetchAgreement() {
        suspendCancellableCoroutine<Unit> { continuation ->
            ShopApiClient().fetchAgreements(object : ResultCallback<Any> {
                override fun onSuccess(result: Any?) {
                    continuation.resume(Unit)
                }

                override fun onError(e: ApiException) {
                    continuation.resumeWithException(e)
                }
            })
        }
    }

    companion object {
        val instance by lazy { PrivacyManager() }
    }
}
