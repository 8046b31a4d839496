/*
 * Carries a page of bill entries together with three date strings, income and disbursement totals
 * and a count, all filled by Gson.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.BillEntity;

public class BillsResp extends BaseResponse {
    /**
     * Null, not empty, when the JSON has no "items" key.
     */
    private List<BillEntity> items;
    @SerializedName("now_date")
    private String nowDate;
    @SerializedName("up_date")
    private String upDate;
    @SerializedName("down_date")
    private String downDate;
    private double income;
    private double disburse;
    private int count;

    public List<BillEntity> getItems() {
        return items;
    }

    public String getNowDate() {
        return nowDate;
    }

    /**
     * The only setter here, so nowDate is the one value a caller can replace after parsing.
     */
    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    public String getUpDate() {
        return upDate;
    }

    public String getDownDate() {
        return downDate;
    }

    public double getIncome() {
        return income;
    }

    public double getDisburse() {
        return disburse;
    }

    public int getCount() {
        return count;
    }
}
