package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

/**
 * Holds four integer counts, one each for the current month, the previous month, the current week
 * and the previous week. Each is a plain int, so a key missing from the JSON reads as 0, the same
 * as a real zero.
 */
public class BufferPolestarResp extends BaseResponse {

    @SerializedName("current_month")
    int currentMonth;

    @SerializedName("current_week")
    int currentWeek;

    /**
     * Nothing here computes any change between periods. If callers divide a current value by a
     * previous one, they must guard against the previous value being 0.
     */
    @SerializedName("pre_month")
    int preMonth;

    @SerializedName("pre_week")
    int preWeek;

    public int getCurrentMonth() {
        return currentMonth;
    }

    public int getCurrentWeek() {
        return currentWeek;
    }

    public int getPreMonth() {
        return preMonth;
    }

    public int getPreWeek() {
        return preWeek;
    }

    public void setCurrentMonth(int currentMonth) {
        this.currentMonth = currentMonth;
    }

    public void setCurrentWeek(int currentWeek) {
        this.currentWeek = currentWeek;
    }

    public void setPreMonth(int preMonth) {
        this.preMonth = preMonth;
    }

    public void setPreWeek(int preWeek) {
        this.preWeek = preWeek;
    }
}
