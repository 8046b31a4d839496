// Stand-in for the Umeng carrier one-click verify SDK (not served): never signs anyone in.
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.listener.UMUIClickListener;
import com.umeng.umverify.view.UMAuthUIConfig;

/**
 * No carrier can be asked here, so getLoginToken answers onTokenFailed (code "-1", not available) unless
 * a test has set another answer with setTokenResultForTests.
 */
public class UMVerifyHelper {

    private static final String NOT_AVAILABLE = "{\"code\":\"-1\",\"msg\":\"one-click login not available\"}";

    private static String testSuccessJson;

    private UMTokenResultListener tokenListener;
    private UMUIClickListener uiClickListener;
    private UMAuthUIConfig authUIConfig;
    private String authSDKInfo;
    private boolean userControlsPageCancel;

    private UMVerifyHelper(UMTokenResultListener tokenListener) {
        this.tokenListener = tokenListener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    /** For tests only: the JSON text that getLoginToken hands to onTokenSuccess; null restores the failure answer. */
    public static synchronized void setTokenResultForTests(String successJson) {
        testSuccessJson = successJson;
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        tokenListener = listener;
    }

    public void setUIClickListener(UMUIClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        authUIConfig = config;
    }

    /** The close and back buttons no longer close the sign-in page; their taps go to the UI click listener. */
    public void userControlAuthPageCancel() {
        userControlsPageCancel = true;
    }

    /** No custom views are ever added, so there is nothing to remove. */
    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        String success;
        synchronized (UMVerifyHelper.class) {
            success = testSuccessJson;
        }
        if (tokenListener == null) {
            return;
        }
        if (success != null) {
            tokenListener.onTokenSuccess(success);
            return;
        }
        tokenListener.onTokenFailed(NOT_AVAILABLE);
    }

    /** No carrier session exists, so there is no verify id. */
    public String getVerifyId(Context context) {
        return "";
    }

    /** No sign-in page is ever shown, so these have nothing to hide or close. */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
