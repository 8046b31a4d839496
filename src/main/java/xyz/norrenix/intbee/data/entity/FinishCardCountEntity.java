/*
 * Holds the counts of finished cards split by outcome, expired, rejected, sold and stopped, as
 * Gson maps them from the JSON key named on each field.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class FinishCardCountEntity extends BaseEntity {

    /**
     * The fields are package-private, so classes in this package can write them without going
     * through the setters.
     */
    @SerializedName("expired_count")
    int expiredCount;
    @SerializedName("reject_count")
    int rejectCount;
    @SerializedName("sold_count")
    int soldCount;
    @SerializedName("stop_count")
    int stopCount;

    public int getExpiredCount() {
        return expiredCount;
    }

    public int getRejectCount() {
        return rejectCount;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public int getStopCount() {
        return stopCount;
    }

    public void setExpiredCount(int expiredCount) {
        this.expiredCount = expiredCount;
    }

    public void setRejectCount(int rejectCount) {
        this.rejectCount = rejectCount;
    }

    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    public void setStopCount(int stopCount) {
        this.stopCount = stopCount;
    }
}
