/*
 * Carries a single password value for a set-password request.
 */
package xyz.norrenix.intbee.data.request;

import xyz.norrenix.intbee.data.BaseRequest;

public class SetPasswordReq extends BaseRequest {
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
