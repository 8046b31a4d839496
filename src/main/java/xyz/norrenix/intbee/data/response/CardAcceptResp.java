/*
 * Holds the result of accepting a card: when it was accepted and the id of the resulting sub-card.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class CardAcceptResp extends BaseResponse {

    @SerializedName("accept_time")
    long acceptTime;

    /**
     * The sub-card id is an int, narrower than the long ids used in the task responses. Any value
     * outside int range would not fit this field.
     */
    @SerializedName("subcard_id")
    int subcardId;

    public long getAcceptTime() {
        return acceptTime;
    }

    public int getSubcardId() {
        return subcardId;
    }

    public void setAcceptTime(long acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setSubcardId(int subcardId) {
        this.subcardId = subcardId;
    }
}
