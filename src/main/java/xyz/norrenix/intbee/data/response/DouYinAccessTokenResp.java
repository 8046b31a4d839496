/*
 * Reads a nested "data" object holding an error code, a description and token strings; callers go
 * through getData() and then the nested getters.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import xyz.norrenix.intbee.data.BaseResponse;

public class DouYinAccessTokenResp extends BaseResponse {
    /**
     * Null when the reply lacks a "data" key, so the result of getData() needs a null check before
     * use.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Implements Serializable, so an instance can be written and read back with Java serialization
     * as it stands.
     */
    public static class Data implements Serializable {
        @SerializedName("error_code")
        private int errorCode;
        private String description;
        @SerializedName("access_token")
        private String accessToken;
        @SerializedName("refresh_token")
        private String refreshToken;
        @SerializedName("open_id")
        private String openId;

        public int getErrorCode() {
            return errorCode;
        }

        public String getDescription() {
            return description;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public String getOpenId() {
            return openId;
        }
    }
}
