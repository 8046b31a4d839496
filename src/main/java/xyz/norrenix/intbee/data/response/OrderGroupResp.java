/*
 * Gson-mapped response describing a group order: end time, how many have paid against the target
 * number, a share URL and a status code. The GROUP_ constants name the four status values 0 to 3
 * for groupStatus.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class OrderGroupResp extends BaseResponse {
    public static final int GROUP_READY = 0;
    public static final int GROUP_SUCC = 1;
    public static final int GROUP_FAIL = 2;
    public static final int GROUP_NONE = 3;

    /**
     * A long rather than an int; this class does not fix its unit.
     */
    @SerializedName("group_end_time")
    long groupEndTime;

    @SerializedName("group_payed_num")
    int groupPayedNum;

    @SerializedName("group_share_url")
    String groupShareUrl;

    /**
     * A boxed Integer, unlike the other numbers, so a missing key gives null rather than 0, which
     * would read as GROUP_READY. Comparing it with == against an int constant unboxes it and
     * throws on null.
     */
    @SerializedName("group_status")
    Integer groupStatus;

    @SerializedName("group_target_num")
    int groupTargetNum;

    public long getGroupEndTime() {
        return groupEndTime;
    }

    public int getGroupPayedNum() {
        return groupPayedNum;
    }

    public String getGroupShareUrl() {
        return groupShareUrl;
    }

    public Integer getGroupStatus() {
        return groupStatus;
    }

    public int getGroupTargetNum() {
        return groupTargetNum;
    }

    public void setGroupEndTime(long groupEndTime) {
        this.groupEndTime = groupEndTime;
    }

    public void setGroupPayedNum(int groupPayedNum) {
        this.groupPayedNum = groupPayedNum;
    }

    public void setGroupShareUrl(String groupShareUrl) {
        this.groupShareUrl = groupShareUrl;
    }

    public void setGroupStatus(Integer groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setGroupTargetNum(int groupTargetNum) {
        this.groupTargetNum = groupTargetNum;
    }
}
