/*
 * Reads a uuid string and a redirect URL string from "redirect_url"; both are null when their keys
 * are missing.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class WechatQrcodeResp extends BaseResponse {
    private String uuid;
    @SerializedName("redirect_url")
    private String redirectUrl;

    public String getUuid() {
        return uuid;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
