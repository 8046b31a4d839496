/*
 * Request whose mobile number is fixed at construction and only read back afterward, since there
 * is no setter.
 */
package xyz.norrenix.intbee.data.request;

import xyz.norrenix.intbee.data.BaseRequest;

public class AuthCodeReq extends BaseRequest {
    private String mobile;

    public AuthCodeReq(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }
}
