/*
 * Gson-mapped response giving a reference date as text together with an integer total and a
 * floating-point total volume.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class CounterDatacubeResp extends BaseResponse {
    @SerializedName("ref_date")
    String refDate;

    @SerializedName("total")
    int total;

    /**
     * Held as a double, so adding many volumes can pick up binary rounding; format the value
     * before display.
     */
    @SerializedName("total_volume")
    double totalVolume;

    public String getRefDate() {
        return refDate;
    }

    public int getTotal() {
        return total;
    }

    public double getTotalVolume() {
        return totalVolume;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalVolume(double totalVolume) {
        this.totalVolume = totalVolume;
    }
}
