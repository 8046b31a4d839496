/*
 * Receives the result of a Douyin open-SDK authorization or share request, turns it into an event
 * on the application's event bus, and closes itself. onCreate hands the launching intent to the
 * SDK, which calls back onResp, onReq or onErrorIntent on this object. For errors and share
 * results, the activity the application reports as current is brought back to the front first. The
 * auth, share and error paths each end with finish().
 */
package xyz.norrenix.intbee.bdopen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.account.common.api.BDApiEventHandler;
import com.bytedance.sdk.account.common.model.BaseReq;
import com.bytedance.sdk.account.common.model.BaseResp;
import com.bytedance.sdk.account.common.model.SendAuth;
import com.bytedance.sdk.open.aweme.api.TiktokOpenApi;
import com.bytedance.sdk.open.aweme.impl.TikTokOpenApiFactory;
import com.bytedance.sdk.open.aweme.share.Share;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.DouYinAuthRepEvent;
import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.common.share.ShareBehavior;

/**
 * 该Activity接受授权结果回调
 */
public class BdEntryActivity extends Activity implements BDApiEventHandler {
    private final String TAG = BdEntryActivity.class.getSimpleName();
    TiktokOpenApi tiktokOpenApi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_translucent);

        tiktokOpenApi = TikTokOpenApiFactory.create(this);
        // The SDK parses the intent and calls exactly one of the BDApiEventHandler methods below
        // on this activity.
        tiktokOpenApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onErrorIntent(@Nullable Intent intent) {
        IntLog.infoLongTag(TAG, "onErrorIntent");
        Activity activity = this.getCurrentActivity();
        if (activity != null) {
            // Targets the class of the activity the application tracks as current. CLEAR_TOP with
            // SINGLE_TOP reuses an existing instance in the task instead of stacking a new copy.
            Intent reopenIntent = new Intent(this, activity.getClass());
            reopenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(reopenIntent);
        }
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        IntLog.infoLongTag(TAG, "onReq");
    }

    /**
     * Only types 4 and 2 are handled. Any other type is ignored without calling finish(), so this
     * activity stays open.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // 4: share response
        if (baseResp.getType() == 4) {
            handleShareResponse((Share.Response) baseResp);
            return;
        }
        // 2: auth response
        if (baseResp.getType() == 2) {
            handleAuthResponse((SendAuth.Response) baseResp);
        }
    }

    //分享
    private void handleShareResponse(Share.Response resp) {
        IntLog.infoLongTag(TAG, "BaseResp:" + resp.errorCode);
        Activity activity = getCurrentActivity();
        if (activity != null) {
            Intent intent = new Intent(this, activity.getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        // The bus event is posted after the relaunch, with the SDK's error code and message
        // unchanged, so subscribers judge the share outcome.
        ShareBehavior.ShareEvent event = new ShareBehavior.ShareEvent(resp.errorCode, resp.errorMsg);
        IntbeeApplication.getInstance().getEventBus().post(event);
        finish();
    }

    private void handleAuthResponse(SendAuth.Response response) {
        IntLog.infoLongTag(TAG, "BaseResp:" + response.authCode);
        // A null or empty code is treated as a cancelled or failed authorization and posted as an
        // event with a null code.
        if (TextUtils.isEmpty(response.authCode)) {
            postCancelledAuth();
        } else {
            postAuthCode(response.authCode);
        }
        finish();
    }

    private void postAuthCode(String authCode) {
        postAuthEvent(authCode);
    }

    private void postCancelledAuth() {
        postAuthEvent(null);
    }

    /**
     * Both outcomes use the same event type, so subscribers tell success from cancellation only by
     * whether the code is null.
     */
    private void postAuthEvent(String authCode) {
        DouYinAuthRepEvent event = new DouYinAuthRepEvent(authCode);
        IntbeeApplication.getInstance().getEventBus().post(event);
    }

    /**
     * May return null, for example when no activity is tracked, so every caller checks for null
     * before building an intent.
     */
    private Activity getCurrentActivity() {
        return IntbeeApplication.getInstance().getCurrentActivity();
    }
}
