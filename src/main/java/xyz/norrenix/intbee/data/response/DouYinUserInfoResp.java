/*
 * Reads a nested "data" object that carries an error code, a description, two id strings, a
 * nickname and an avatar string; values are reached through getData() and the nested getters.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import xyz.norrenix.intbee.data.BaseResponse;

public class DouYinUserInfoResp extends BaseResponse {
    /**
     * Null when the reply has no "data" key.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Implements Serializable so the whole object can go through Java serialization; all its
     * fields are strings or an int.
     */
    public static class Data implements Serializable {
        @SerializedName("error_code")
        private int errorCode;
        private String description;
        @SerializedName("union_id")
        private String unionId;
        @SerializedName("open_id")
        private String openId;
        private String nickname;
        private String avatar;

        public int getErrorCode() {
            return errorCode;
        }

        public String getDescription() {
            return description;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getOpenId() {
            return openId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
