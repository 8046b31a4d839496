/*
 * Carries a code, mobile number, password and verify code for a third-party registration. Only the
 * verify code gets an explicit JSON key (verify_code), and the other three keep their field names.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class RegisterThirdReq extends BaseRequest {
    private String code;
    private String mobile;
    private String password;
    @SerializedName("verify_code")
    private String verifyCode;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
