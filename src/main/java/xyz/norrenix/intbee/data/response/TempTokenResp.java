/*
 * Carries the single temp_token string that Gson reads from a JSON response; it stays null when
 * the key is absent.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

public class TempTokenResp {
    @SerializedName("temp_token")
    private String tempToken;

    public String getTempToken() {
        return tempToken;
    }

    public void setTempToken(String tempToken) {
        this.tempToken = tempToken;
    }
}
