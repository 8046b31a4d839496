/*
 * Holds a mobile number and an SMS verify code for login. The code is serialized as verify_code,
 * and both fields have getters and setters.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class V3LoginReq extends BaseRequest {
    private String mobile;
    @SerializedName("verify_code")
    private String verifyCode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
