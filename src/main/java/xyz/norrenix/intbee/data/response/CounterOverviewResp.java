/*
 * Gson-mapped response with three summary figures: today's volume and total volume as doubles, and
 * the total order count as an int.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class CounterOverviewResp extends BaseResponse {

    /**
     * Volumes are doubles while the order total is an int; a missing key leaves any of them at 0,
     * which cannot be told apart from a real zero.
     */
    @SerializedName("today_volume")
    double todayVolume;

    @SerializedName("total_order")
    int totalOrder;

    @SerializedName("total_volume")
    double totalVolume;

    public double getTodayVolume() {
        return todayVolume;
    }

    public int getTotalOrder() {
        return totalOrder;
    }

    public double getTotalVolume() {
        return totalVolume;
    }

    public void setTodayVolume(double todayVolume) {
        this.todayVolume = todayVolume;
    }

    public void setTotalOrder(int totalOrder) {
        this.totalOrder = totalOrder;
    }

    public void setTotalVolume(double totalVolume) {
        this.totalVolume = totalVolume;
    }
}
