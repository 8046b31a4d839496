/*
 * Request body for stopping a subcard, carrying its id plus a terminate category and a reason. The
 * single constructor sets all three.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class CardStopReq extends BaseRequest {

    /**
     * Has no annotation, so its JSON key is the field name, "subcardid".
     */
    long subcardid;
    /**
     * The empty-string default is always replaced by the constructor argument. A null passed there
     * leaves the field null and drops the key under default Gson settings.
     */
    @SerializedName("terminate_category")
    String terminateCategory="";
    @SerializedName("terminate_reason")
    String terminateReason="";

    public CardStopReq(long subcardid, String terminateCategory, String terminateReason) {
        this.subcardid = subcardid;
        this.terminateCategory = terminateCategory;
        this.terminateReason = terminateReason;
    }

    public long getSubcardid() {
        return subcardid;
    }

    public String getTerminateCategory() {
        return terminateCategory;
    }

    public String getTerminateReason() {
        return terminateReason;
    }

    public void setSubcardid(long subcardid) {
        this.subcardid = subcardid;
    }

    public void setTerminateCategory(String terminateCategory) {
        this.terminateCategory = terminateCategory;
    }

    public void setTerminateReason(String terminateReason) {
        this.terminateReason = terminateReason;
    }
}
