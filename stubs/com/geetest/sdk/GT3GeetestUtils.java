// Stand-in for the GeeTest GT3 captcha SDK (not served): a plain dialog in place of the puzzle service.
package com.geetest.sdk;

import android.app.AlertDialog;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The user passes by tapping 验证 or leaves by tapping 关闭. A pass reports the challenge from api1Json with
 * geetest_validate and geetest_seccode set to the lower-case hex MD5 of that challenge, which is what a
 * stand-in server can check.
 */
public class GT3GeetestUtils {

    private final Context context;
    private GT3ConfigBean config;
    private AlertDialog dialog;

    public GT3GeetestUtils(Context context) {
        this.context = context;
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    /** Starts a check: the listener is asked to register a challenge and then call getGeetest. */
    public void startCustomFlow() {
        GT3Listener listener = listener();
        if (listener != null) {
            listener.onButtonClick();
        }
    }

    /** Shows the captcha for the challenge in the config's api1Json. */
    public void getGeetest() {
        final GT3Listener listener = listener();
        if (listener == null) {
            return;
        }
        JSONObject api1 = config.getApi1Json();
        final String challenge = api1 == null ? "" : api1.optString("challenge");
        if (challenge.isEmpty()) {
            listener.onFailed(new GT3ErrorBean("-1", "no challenge registered"));
            return;
        }
        dismissGeetestDialog();
        dialog = new AlertDialog.Builder(context)
                .setTitle("安全验证")
                .setMessage("请点击验证完成安全验证")
                .setPositiveButton("验证", (d, which) -> listener.onDialogResult(result(challenge)))
                .setNegativeButton("关闭", (d, which) -> listener.onClosed(1))
                .setOnCancelListener(d -> listener.onClosed(1))
                .create();
        dialog.show();
        listener.onDialogReady("0");
    }

    public void dismissGeetestDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    private GT3Listener listener() {
        return config == null ? null : config.getListener();
    }

    private static String result(String challenge) {
        String validate = md5Hex(challenge);
        try {
            return new JSONObject()
                    .put("geetest_challenge", challenge)
                    .put("geetest_validate", validate)
                    .put("geetest_seccode", validate)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
