// Stand-in for the Douyin open SDK (not served): authorize never signs anyone in, share shares nothing.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

/**
 * No Douyin app exists here, so each answers "cancelled" (errorCode -2) the way the Douyin app would: by
 * starting this app's <package>.douyinapi.DouYinEntryActivity, which reads the answer with handleIntent.
 * The answer comes from this stand-in, never from the intent's extras (any app may send that page an
 * intent): only a test's own call to setAuthCodeForTests makes an authorisation answer with a code.
 */
public class DouYinOpenApiFactory {

    private static final int CANCELLED = -2;
    private static final String NOT_AVAILABLE = "Douyin is not available";

    private static final String EXTRA_TYPE = "douyin_stand_in.type";
    private static final String EXTRA_STATE = "douyin_stand_in.state";

    private static String testAuthCode;

    private DouYinOpenApiFactory() {
    }

    public static DouYinOpenApi create(Activity activity) {
        return new Api(activity);
    }

    /** For tests only: the code that authorize answers with; null restores "cancelled". */
    public static synchronized void setAuthCodeForTests(String authCode) {
        testAuthCode = authCode;
    }

    private static synchronized String authCodeForTests() {
        return testAuthCode;
    }

    private static final class Api implements DouYinOpenApi {

        private final Activity activity;

        Api(Activity activity) {
            this.activity = activity;
        }

        @Override
        public boolean authorize(Authorization.Request request) {
            activity.startActivity(answer(2, request.state));
            return true;
        }

        @Override
        public boolean share(Share.Request request) {
            activity.startActivity(answer(4, request.mState));
            return true;
        }

        /** Only a Douyin app could read shared files through a FileProvider. */
        @Override
        public boolean isShareSupportFileProvider() {
            return false;
        }

        @Override
        public boolean handleIntent(Intent intent, IApiEventHandler handler) {
            int type = intent == null ? 0 : intent.getIntExtra(EXTRA_TYPE, 0);
            String code = null;
            BaseResp resp;
            if (type == 2) {
                Authorization.Response auth = new Authorization.Response();
                code = authCodeForTests();
                auth.authCode = code;
                auth.state = intent.getStringExtra(EXTRA_STATE);
                resp = auth;
            } else if (type == 4) {
                Share.Response share = new Share.Response();
                share.state = intent.getStringExtra(EXTRA_STATE);
                resp = share;
            } else {
                handler.onErrorIntent(intent);
                return false;
            }
            resp.errorCode = code == null ? CANCELLED : 0;
            resp.errorMsg = code == null ? NOT_AVAILABLE : null;
            handler.onResp(resp);
            return true;
        }

        private Intent answer(int type, String state) {
            String pkg = activity.getPackageName();
            return new Intent()
                    .setComponent(new ComponentName(pkg, pkg + ".douyinapi.DouYinEntryActivity"))
                    .putExtra(EXTRA_TYPE, type)
                    .putExtra(EXTRA_STATE, state);
        }
    }
}
