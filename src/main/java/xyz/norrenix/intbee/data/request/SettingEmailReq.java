/*
 * Carries one email address, set only through the constructor.
 */
package xyz.norrenix.intbee.data.request;

import xyz.norrenix.intbee.data.BaseRequest;

public class SettingEmailReq extends BaseRequest {
    private String email;

    public SettingEmailReq(String email) {
        this.email = email;
    }
}
