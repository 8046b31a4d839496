/*
 * Holds an account block (alias, app_id, uuid) and a boolean under the JSON key password, both
 * parsed by Gson. UserAccount is a static nested class so Gson can create it without an enclosing
 * V3UserResp instance.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class V3UserResp extends BaseResponse {
    @SerializedName("account")
    UserAccount account;
    /**
     * This is a true/false flag from JSON, not password text, and it reads false when the key is
     * absent.
     */
    @SerializedName("password")
    boolean password;

    public UserAccount getAccount() {
        return account;
    }

    public boolean isPassword() {
        return password;
    }

    public void setAccount(UserAccount account) {
        this.account = account;
    }

    public void setPassword(boolean password) {
        this.password = password;
    }

    public static class UserAccount {
        @SerializedName("alias")
        String alias;
        @SerializedName("app_id")
        String appId;
        @SerializedName("uuid")
        String uuid;

        public String getAlias() {
            return alias;
        }

        public String getAppId() {
            return appId;
        }

        public String getUuid() {
            return uuid;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
