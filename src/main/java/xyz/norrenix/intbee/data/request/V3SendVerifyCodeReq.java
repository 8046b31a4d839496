/*
 * Carries a request for a verification code. It holds the mobile number, a flag, a local_validate
 * string, and challenge and validate strings mapped to geetest_ keys. Under Gson's default naming,
 * flag and mobile use their field names as keys.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class V3SendVerifyCodeReq extends BaseRequest {

    @SerializedName("geetest_challenge")
    String challenge;
    String flag;
    @SerializedName("local_validate")
    String localValidate;
    String mobile;
    @SerializedName("geetest_validate")
    String validate;

    public V3SendVerifyCodeReq() {
    }

    public String getChallenge() {
        return challenge;
    }

    public String getFlag() {
        return flag;
    }

    public String getLocalValidate() {
        return localValidate;
    }

    public String getMobile() {
        return mobile;
    }

    public String getValidate() {
        return validate;
    }


    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setLocalValidate(String localValidate) {
        this.localValidate = localValidate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    /**
     * Stores pwd as the flag and puts "+86-" in front of the number, so "5550100" becomes
     * "+86-5550100". Using the no-argument constructor with setMobile adds no prefix.
     */
    public V3SendVerifyCodeReq(String mobile, String pwd) {
        setFlag(pwd);
        setMobile("+86-" + mobile);
    }

    /**
     * Named string constants for the flag field.
     */
    public interface VerifyCodeFlag {
        String FLAG_LOGIN = "login";
        String FLAG_REGISTER = "register";
        String FLAG_PWD = "pwd";
        String FLAG_UPDATE_MOBILE = "updatemobile";
        String FLAG_BIND = "bind";
    }
}
