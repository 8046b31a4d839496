/*
 * Runs an Alipay payment on the IO dispatcher rather than the caller's thread, then copies the
 * memo and status out of the SDK's map into an AliPayResult.
 */
package xyz.norrenix.intbee.common

import android.app.Activity
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AliPayHelper {
    companion object {
        suspend fun pay(activity: Activity, payInfo: String): AliPayResult {
            return withContext(Dispatchers.IO) {
                // 唤起支付宝进行支付
                val alipay = PayTask(activity)
                val result: MutableMap<String, String> = alipay.payV2(payInfo, true)
                // Missing keys become empty strings, so a reply without a status is never counted
                // as success.
                val memo = result["memo"] ?: ""
                val resultStatus = result["resultStatus"] ?: ""
                // 重新封装一个返回结果
                AliPayResult(memo = memo, resultCode = resultStatus);
            }
        }
    }
}
