/*
 * Carries one string, sign, mapped by its field name on top of BaseResponse.
 */
package xyz.norrenix.intbee.data.response;

import xyz.norrenix.intbee.data.BaseResponse;

public class SignResp extends BaseResponse {

    String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
