/*
 * Receives results returned from the Douyin app through its open SDK. onCreate hands the launching
 * intent to the SDK, which calls back onResp, onReq or onErrorIntent on this activity.
 * Authorization responses become a DouYinAuthRepEvent and share responses become a
 * ShareBehavior.ShareEvent, and both are posted on the application's event bus. The activity
 * finishes after handling either kind of response.
 */
package xyz.norrenix.intbee.douyinapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.DouYinAuthRepEvent
import xyz.norrenix.intbee.common.IntLog
import xyz.norrenix.intbee.common.share.ShareBehavior

class DouYinEntryActivity : Activity(), IApiEventHandler {

    private lateinit var ttOpenApi: DouYinOpenApi

    private fun getCurrentActivity(): Activity? {
        return IntbeeApplication.getInstance().currentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_douyin_entry)
        //1. 通过OpenApiFactory获取到DouYinOpenApi的具体实现对象
        ttOpenApi = DouYinOpenApiFactory.create(this)
        //2. 调用DouYinOpenApi的handleIntent方法，传入接收到的Intent和IApiEventHandler对象用于接收处理响应和请求
        ttOpenApi.handleIntent(intent, this)
    }

    override fun onErrorIntent(intent: Intent?) {
        IntLog.infoLongTag(TAG, "onErrorIntent")
        val currentActivity = getCurrentActivity()
        // When there is no current activity, nothing is started and this activity stays open.
        if (currentActivity != null) {
            val intent = Intent(this, currentActivity.javaClass)
            // CLEAR_TOP together with SINGLE_TOP returns to the existing instance of the app's
            // current activity and removes the activities above it, instead of stacking a new one.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            finish()
        }
    }

    override fun onReq(req: BaseReq) {
        IntLog.infoLongTag(TAG, "onReq")
    }

    override fun onResp(resp: BaseResp) {
        // Type 2 marks an authorization response and type 4 a share response. The cast in each
        // branch depends on that pairing, and any other type is ignored.
        if (resp.type == 2) {
            handleAuthResponse(resp as Authorization.Response)
        }
        if (resp.type == 4) {
            handleShareResponse(resp as Share.Response)
        }
    }

    private fun handleAuthResponse(baseResp: Authorization.Response) {
        IntLog.infoLongTag(TAG, "BaseResp: " + baseResp.errorCode);
        IntLog.infoLongTag(TAG, "BaseResp=>authCode received: " + !TextUtils.isEmpty(baseResp.authCode));

        // A null or empty auth code is posted as null, so subscribers get a null code when no code
        // came back.
        if (TextUtils.isEmpty(baseResp.authCode)) {
            postAuthCode(null)
        } else {
            postAuthCode(baseResp.authCode)
        }
        finish()
    }

    private fun handleShareResponse(baseResp: Share.Response) {
        IntLog.infoLongTag(
            TAG,
            "BaseResp: " + baseResp.errorCode + "||subErrorCode: " + baseResp.subErrorCode
        );

        val currentActivity = getCurrentActivity()
        if (currentActivity != null) {
            val intent = Intent(this, currentActivity.javaClass)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            startActivity(intent)
        }
        // The share result is posted whether or not the app's activity could be brought back to
        // the front.
        IntbeeApplication.getInstance().getEventBus().post(
            ShareBehavior.ShareEvent(
                baseResp.errorCode,
                baseResp.errorMsg
            )
        )
        finish()
    }

    private fun postAuthCode(authcode: String?) {
        IntbeeApplication.getInstance().getEventBus().post(DouYinAuthRepEvent(authcode))
    }

    companion object {
        private const val TAG = "DouYin"
    }
}
