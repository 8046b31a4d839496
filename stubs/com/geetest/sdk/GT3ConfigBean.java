// Stand-in for the GeeTest GT3 captcha SDK (not served): the captcha's settings.
package com.geetest.sdk;

import org.json.JSONObject;

/**
 * api1Json carries the challenge that the app's server registered.
 */
public class GT3ConfigBean {

    private int pattern;
    private GT3Listener listener;
    private JSONObject api1Json;

    public int getPattern() {
        return pattern;
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public GT3Listener getListener() {
        return listener;
    }

    public void setListener(GT3Listener listener) {
        this.listener = listener;
    }

    public JSONObject getApi1Json() {
        return api1Json;
    }

    public void setApi1Json(JSONObject api1Json) {
        this.api1Json = api1Json;
    }
}
