package xyz.norrenix.intbee.data.request;

import xyz.norrenix.intbee.data.BaseRequest;

public class ForgotPayPwdReq extends BaseRequest {
    private String sign;

    public void setSign(String sign) {
        this.sign = sign;
    }
}
