/*
 * Holds one uid string. With no annotation, Gson's default naming uses uid as its key.
 */
package xyz.norrenix.intbee.data.request;

import xyz.norrenix.intbee.data.BaseRequest;

public class WeiboActiveReq extends BaseRequest {

    String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
