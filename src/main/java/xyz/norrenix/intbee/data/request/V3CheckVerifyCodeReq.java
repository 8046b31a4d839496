/*
 * Holds a mobile number, a flag string and a verification code for a code check. Under Gson's
 * default naming, the unannotated flag and mobile fields use their field names as keys.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class V3CheckVerifyCodeReq extends BaseRequest {

    String flag;
    String mobile;
    @SerializedName("verify_code")
    String verifyCode;

    public V3CheckVerifyCodeReq() {
    }

    public String getFlag() {
        return flag;
    }

    public String getMobile() {
        return mobile;
    }

    public String getVerifyCode() {
        return verifyCode;
    }


    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    /**
     * The second argument, named pwd, is stored as flag. The mobile number is kept exactly as
     * given, with no prefix added. verifyCode stays null until setVerifyCode is called.
     */
    public V3CheckVerifyCodeReq(String mobile, String pwd) {
        setFlag(pwd);
        setMobile(mobile);
    }
}
