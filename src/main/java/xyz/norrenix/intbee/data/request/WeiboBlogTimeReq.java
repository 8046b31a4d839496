/*
 * Pairs an object id with a send time, mapped to obj_id and send_time. The time is a long and,
 * like any unset primitive, is sent as 0 until it is set.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class WeiboBlogTimeReq extends BaseRequest {

    @SerializedName("obj_id")
    String objId;
    @SerializedName("send_time")
    long sendTime;

    public String getObjId() {
        return objId;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }
}
