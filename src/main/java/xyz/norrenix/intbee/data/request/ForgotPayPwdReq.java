/*
 * Write-only body with a new password, its repeat under repeat_password and a sign string; this
 * class does not compare the two passwords.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class ForgotPayPwdReq extends BaseRequest {
    private String password;
    @SerializedName("repeat_password")
    private String repeatPassword;
    private String sign;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRepeatPassword(String repeatPassword) {
        this.repeatPassword = repeatPassword;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
