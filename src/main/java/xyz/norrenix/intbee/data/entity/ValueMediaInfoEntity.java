/*
 * Carries three values read from JSON: a count of continuous shares, a share time and a user
 * value. Each one has a plain getter and setter.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class ValueMediaInfoEntity extends BaseEntity {

    /**
     * Gson fills each of these package-private fields from the snake_case key named in its
     * annotation.
     */
    @SerializedName("continuous_share_count")
    int continuousShareCount;
    /**
     * Unlike the two int fields, this one is a long, so large time values fit without overflow.
     */
    @SerializedName("share_time")
    long shareTime;
    @SerializedName("user_value")
    int userValue;

    public int getContinuousShareCount() {
        return continuousShareCount;
    }

    public long getShareTime() {
        return shareTime;
    }

    public int getUserValue() {
        return userValue;
    }

    public void setContinuousShareCount(int continuousShareCount) {
        this.continuousShareCount = continuousShareCount;
    }

    public void setShareTime(long shareTime) {
        this.shareTime = shareTime;
    }

    public void setUserValue(int userValue) {
        this.userValue = userValue;
    }
}
