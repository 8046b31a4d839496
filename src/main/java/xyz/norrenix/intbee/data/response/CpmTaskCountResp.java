/*
 * Gson-mapped response with two private integer counts read from apply_count and apply_ok_count.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class CpmTaskCountResp extends BaseResponse {
    /**
     * Gson fills private fields through reflection; the setters serve code that builds the object
     * by hand.
     */
    @SerializedName("apply_count")
    private int applyCount;
    @SerializedName("apply_ok_count")
    private int applyOkCount;

    public int getApplyCount() {
        return applyCount;
    }

    public int getApplyOkCount() {
        return applyOkCount;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public void setApplyOkCount(int applyOkCount) {
        this.applyOkCount = applyOkCount;
    }
}
