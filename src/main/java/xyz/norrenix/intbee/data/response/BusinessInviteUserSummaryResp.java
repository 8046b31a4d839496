/*
 * Summarises the invites for one task: the invite count and three award amounts, for awarded,
 * invalid and pending awards. Nothing here checks that these amounts add up to anything.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class BusinessInviteUserSummaryResp extends BaseResponse {

    /**
     * award has no annotation, so it is read from a key spelled exactly "award". The other fields
     * use snake_case keys.
     */
    private double award;

    @SerializedName("invalid_award")
    private double invalidAward;

    @SerializedName("invite_count")
    private int inviteCount;

    @SerializedName("task_id")
    private long taskId;

    @SerializedName("will_award")
    private double willAward;

    public double getAward() {
        return award;
    }

    public double getInvalidAward() {
        return invalidAward;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public long getTaskId() {
        return taskId;
    }

    public double getWillAward() {
        return willAward;
    }

    public void setAward(double award) {
        this.award = award;
    }

    public void setInvalidAward(double invalidAward) {
        this.invalidAward = invalidAward;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setWillAward(double willAward) {
        this.willAward = willAward;
    }
}
