/*
 * Holds one string that is sent as new_authorizer_id. It is null until setNewAuthorizerId is
 * called, and there are no fields beyond BaseRequest's.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class WechatActiveReq extends BaseRequest {

    @SerializedName("new_authorizer_id")
    String newAuthorizerId;

    public String getNewAuthorizerId() {
        return newAuthorizerId;
    }

    public void setNewAuthorizerId(String newAuthorizerId) {
        this.newAuthorizerId = newAuthorizerId;
    }
}
