/*
 * Groups the mobile number, new password and verification code for a password reset into one
 * Gson-mapped body. The accessors copy values with no checks, so an empty value is sent as given.
 * Null values are left out under Gson's default settings.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class V3ResetPwdReq extends BaseRequest {

    @SerializedName("mobile")
    String mobile;
    @SerializedName("new_password")
    String newPassword;
    @SerializedName("verify_code")
    String verifyCode;

    public String getMobile() {
        return mobile;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getVerifyCode() {
        return verifyCode;
    }


    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

}
