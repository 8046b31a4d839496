/*
 * Holds an activity's settings read from snake_case JSON keys through Gson annotations: a price, a
 * preferential amount, a begin and end time, a condition code, a sold count and a spread limit. No
 * field has an initializer, so any key missing from the JSON leaves that value at zero.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class ActivitySettingResp extends BaseResponse {

    /**
     * Money values are doubles, so amounts such as 0.1 are held with binary floating-point
     * rounding.
     */
    @SerializedName("activity_price")
    double activityPrice;

    /**
     * The begin and end times are raw longs. Their unit and epoch are not set or checked in this
     * class, and nothing here checks that begin comes before end.
     */
    @SerializedName("begin_time")
    long beginTime;

    /**
     * cond is a bare int code. This class gives it no meaning and checks no range.
     */
    @SerializedName("cond")
    int cond;

    @SerializedName("end_time")
    long endTime;

    @SerializedName("preferential")
    double preferential;

    @SerializedName("sell_num")
    int sellNum;

    @SerializedName("spread_limit")
    int spreadLimit;

    public double getActivityPrice() {
        return activityPrice;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public int getCond() {
        return cond;
    }

    public long getEndTime() {
        return endTime;
    }

    public double getPreferential() {
        return preferential;
    }

    public int getSellNum() {
        return sellNum;
    }

    public int getSpreadLimit() {
        return spreadLimit;
    }

    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setCond(int cond) {
        this.cond = cond;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setPreferential(double preferential) {
        this.preferential = preferential;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }

    public void setSpreadLimit(int spreadLimit) {
        this.spreadLimit = spreadLimit;
    }
}
