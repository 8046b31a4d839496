/*
 * Holds seven strings from a payment reply, read back through getters with no changes after Gson
 * fills them.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class OrderWXPayResp extends BaseResponse {
    private String appid;
    private String partnerid;
    /**
     * The JSON key is "package", which is a Java keyword and cannot be a field name, so the
     * annotation maps it to packageName.
     */
    @SerializedName("package")
    private String packageName;
    private String noncestr;
    private String timestamp;
    private String prepayid;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }
}
