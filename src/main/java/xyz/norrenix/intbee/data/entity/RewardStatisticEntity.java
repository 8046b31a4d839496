/*
 * Gson-mapped section total for earnings statistics, with a creation time, an estimated amount and
 * a settled amount. Unlike the other entities, it does not extend BaseEntity, and its
 * package-private fields can be read directly from anywhere in the package.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 收益统计的section
 *
 */

public class RewardStatisticEntity {
    @SerializedName("create_time") long createTime;

    @SerializedName("estimate_money") double estimateMoney;

    @SerializedName("settle_money") double settleMoney;

    public long getCreateTime() {
        return createTime;
    }

    public double getEstimateMoney() {
        return estimateMoney;
    }

    public double getSettleMoney() {
        return settleMoney;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEstimateMoney(double estimateMoney) {
        this.estimateMoney = estimateMoney;
    }

    public void setSettleMoney(double settleMoney) {
        this.settleMoney = settleMoney;
    }
}
