/*
 * Carries a login result with access token (sent as access_token), uid and expiration, all set
 * only by the constructor. Expiration is kept as a string, not as a number.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class WeiboDataReq extends BaseRequest {
    @SerializedName("access_token")
    private String accessToken;
    private String uid;
    private String expiration;

    public WeiboDataReq(String accessToken, String uid, String expiration) {
        this.accessToken = accessToken;
        this.uid = uid;
        this.expiration = expiration;
    }
}
