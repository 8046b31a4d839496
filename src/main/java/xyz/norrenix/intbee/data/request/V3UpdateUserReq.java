/*
 * Extends BaseRequest with a single alias field for a user-update request.
 */
package xyz.norrenix.intbee.data.request;

import xyz.norrenix.intbee.data.BaseRequest;

public class V3UpdateUserReq extends BaseRequest{
    String alias;
    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

}
