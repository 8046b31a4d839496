/*
 * Holds access and refresh tokens, a uuid, a registration flag, and its own code and message
 * fields read from the reply.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class TokenResp extends BaseResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;
    private String uuid;
    /**
     * An int flag, not a boolean, so callers compare its number; a missing key reads 0.
     */
    @SerializedName("is_register")
    private int isRegister;
    private int code;
    private String message;

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Setters exist only for the two tokens and uuid, so these three can be replaced after parsing
     * while the rest stay as read.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
