package xyz.norrenix.intbee.wxapi;

import com.google.gson.annotations.SerializedName;

/**
 * The extra that a message opened from WeChat carries back into the app: the page to open.
 */
public class WxExtInfo {

    @SerializedName("target_url")
    private String targetUrl;

    public String getTargetUrl() {
        return targetUrl;
    }
}
