/*
 * Carries the CPM terms of a task card as Gson reads them. When deciding isNoReward, the card
 * treats a missing CpmInfo, or a reward amount at or below zero, as no CPM reward.
 */
package xyz.norrenix.intbee.data.entity.cardtask;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CpmInfo implements Serializable {
    @SerializedName("reward_amount")
    private double rewardAmount;
    // 用户限制
    @SerializedName("user_limit")
    private int userLimit;
    @SerializedName("create_time")
    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public double getRewardAmount() {
        return rewardAmount;
    }

    public int getUserLimit() {
        return userLimit;
    }
}
