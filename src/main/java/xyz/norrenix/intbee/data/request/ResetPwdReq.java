/*
 * Filled in one step by its constructor because it has no setters: mobile, password and verify
 * code, with the last one serialized as verify_code.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class ResetPwdReq extends BaseRequest {
    private String mobile;
    private String password;
    @SerializedName("verify_code")
    private String verifyCode;

    public ResetPwdReq(String mobile, String password, String verifyCode) {
        this.mobile = mobile;
        this.password = password;
        this.verifyCode = verifyCode;
    }
}
