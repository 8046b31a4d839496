/*
 * Reads access and refresh tokens, a uuid and a code from the reply, all as strings and with no
 * setters.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class V3ThirdLoginResp extends BaseResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;
    private String uuid;
    /**
     * A String here, so a numeric code in the JSON is read by Gson as its text.
     */
    private String code;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUuid() {
        return uuid;
    }

    public String getCode() {
        return code;
    }
}
