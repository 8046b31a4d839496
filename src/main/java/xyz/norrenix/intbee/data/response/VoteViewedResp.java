/*
 * Carries the has_un_viewed int as haveNoRead, the same shape as VoteHaveUnReadResp; it stays 0 if
 * the key is absent.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class VoteViewedResp extends BaseResponse {

    /**
     * has_un_viewed : 0
     */

    @SerializedName("has_un_viewed")
    private int haveNoRead;

    public int getHaveNoRead() {
        return haveNoRead;
    }

    public void setHaveNoRead(int haveNoRead) {
        this.haveNoRead = haveNoRead;
    }
}
