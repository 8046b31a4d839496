// Stand-in for the GeeTest GT3 captcha SDK (not served): what the captcha reports to the app.
package com.geetest.sdk;

public abstract class GT3Listener {

    /** The check was asked for; the app now registers a challenge and calls getGeetest. */
    public void onButtonClick() {
    }

    /** The captcha dialog is showing. */
    public void onDialogReady(String duration) {
    }

    /** The user passed; the JSON text holds geetest_challenge, geetest_validate and geetest_seccode. */
    public void onDialogResult(String result) {
    }

    /** The user closed the captcha. */
    public void onClosed(int num) {
    }

    public void onFailed(GT3ErrorBean errorBean) {
    }

    public void onReceiveCaptchaCode(int code) {
    }

    public void onStatistics(String result) {
    }

    public void onSuccess(String result) {
    }
}
