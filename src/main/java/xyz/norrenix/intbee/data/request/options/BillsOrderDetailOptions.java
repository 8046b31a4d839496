/*
 * Extends the base query options with year, month, status and settle status filters. Each filter
 * is added only when non-null, and settle status is keyed as settle_status.
 */
package xyz.norrenix.intbee.data.request.options;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import xyz.norrenix.intbee.data.Options;

public class BillsOrderDetailOptions extends Options {
    private String year;
    private String month;
    private String status;
    @SerializedName("settle_status")
    private String settleStatus;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }

    @Override
    public Map<String, String> getOptions() {
        // Adds to the base map, so any entries already placed by Options remain.
        Map<String, String> options = super.getOptions();
        if (year != null) options.put("year", year);
        if (month != null) options.put("month", month);
        if (status != null) options.put("status", status);
        // Written by literal key, which must match the server name independently of the
        // @SerializedName value.
        if (settleStatus != null) options.put("settle_status", settleStatus);
        return options;
    }
}
