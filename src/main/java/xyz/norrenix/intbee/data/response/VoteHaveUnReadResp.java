/*
 * Wraps a response whose only extra field is the int under has_un_viewed, exposed as haveNoRead;
 * it stays 0 if the key is absent.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class VoteHaveUnReadResp extends BaseResponse {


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
