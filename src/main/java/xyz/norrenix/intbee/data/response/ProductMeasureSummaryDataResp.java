/*
 * Four integer counters mapped from apply_count, open_group_count, passed_count and pending_count,
 * each with a getter and setter and no derived values.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class ProductMeasureSummaryDataResp extends BaseResponse {

    /**
     * Each counter defaults to 0 when its key is missing, so a real zero cannot be told apart from
     * an absent value. Nothing here checks that the passed and pending counts add up to the apply
     * count.
     */
    @SerializedName("apply_count")
    private int applyCount;

    @SerializedName("open_group_count")
    private int openGroupCount;

    @SerializedName("passed_count")
    private int passedCount;

    @SerializedName("pending_count")
    private int pendingCount;

    public int getApplyCount() {
        return applyCount;
    }

    public int getOpenGroupCount() {
        return openGroupCount;
    }

    public int getPassedCount() {
        return passedCount;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public void setOpenGroupCount(int openGroupCount) {
        this.openGroupCount = openGroupCount;
    }

    public void setPassedCount(int passedCount) {
        this.passedCount = passedCount;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }
}
