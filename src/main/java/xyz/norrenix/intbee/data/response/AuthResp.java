/*
 * Carries an authentication result: a business flag and a reason string. Neither field is
 * annotated, so both bind to JSON keys with exactly the field names, is_business and reason.
 */
package xyz.norrenix.intbee.data.response;

import xyz.norrenix.intbee.data.BaseResponse;

public class AuthResp extends BaseResponse {
    boolean is_business;

    String reason;

    public String getReason() {
        return reason;
    }

    public boolean is_business() {
        return is_business;
    }

    public void setIs_business(boolean is_business) {
        this.is_business = is_business;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
