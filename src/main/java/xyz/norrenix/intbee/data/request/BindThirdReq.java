/*
 * Write-only binding request carrying a code, a mobile number and a verification code, the last
 * sent under the verify_code key.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class BindThirdReq extends BaseRequest {
    private String code;
    private String mobile;
    @SerializedName("verify_code")
    private String verifyCode;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
