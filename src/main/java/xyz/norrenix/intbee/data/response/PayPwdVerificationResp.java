/*
 * Adds a single boolean to BaseResponse, read from the JSON key is_set; it stays false when that
 * key is absent.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class PayPwdVerificationResp extends BaseResponse {


    @SerializedName("is_set")
    boolean isSet;


    public boolean isSet() {
        return isSet;
    }

    public void setSet(boolean set) {
        isSet = set;
    }
}
