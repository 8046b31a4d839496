/*
 * Holds only an object id, sent as obj_id. It stays null until setObjId is called.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class WeiboSendBlogReq extends BaseRequest {

    @SerializedName("obj_id")
    String objId;

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }
}
