/*
 * Gson-mapped row of an earnings statistics list: a date string, a creation time, estimated and
 * settled amounts and a uuid. The fields are package-private, so classes in this package can read
 * them directly as well as through the getters.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

/**
 * 收益统计列表项目
 *
 */

public class RewardMoneyEntity extends BaseEntity {

    @SerializedName("create_time") long createTime;

    @SerializedName("estimate_money") double estimateMoney;

    @SerializedName("settle_money") double settleMoney;

    /**
     * Kept as the raw JSON string, whereas createTime is numeric.
     */
    @SerializedName("statistics_date") String statisticsDate;

    @SerializedName("uuid") String uuid;

    public long getCreateTime() {
        return createTime;
    }

    public double getEstimateMoney() {
        return estimateMoney;
    }

    public double getSettleMoney() {
        return settleMoney;
    }

    public String getStatisticsDate() {
        return statisticsDate;
    }

    public String getUuid() {
        return uuid;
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

    public void setStatisticsDate(String statisticsDate) {
        this.statisticsDate = statisticsDate;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
