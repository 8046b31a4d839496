/*
 * Extends TokenResp with one more Gson-mapped string, credential_key, so one object carries the
 * inherited token fields plus that key.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

public class TokenThirdResp extends TokenResp {
    @SerializedName("credential_key")
    String credentialKey;

    public String getCredentialKey() {
        return credentialKey;
    }

    public void setCredentialKey(String credentialKey) {
        this.credentialKey = credentialKey;
    }
}
