/*
 * Adds year, month, trading type and trading directions to the base query options, and skips any
 * that are null. The map keys are string literals in getOptions. The @SerializedName values matter
 * only when the object itself is serialized, so a key rename has to be made in both places.
 */
package xyz.norrenix.intbee.data.request.options;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import xyz.norrenix.intbee.data.Options;

public class BillsOptions extends Options {
    private String year;
    private String month;
    @SerializedName("trading_type")
    private String tradingType;
    @SerializedName("trading_directions")
    private String tradingDirections;

    public void setYear(String year) {
        this.year = year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setTradingType(String tradingType) {
        this.tradingType = tradingType;
    }

    public void setTradingDirections(String tradingDirections) {
        this.tradingDirections = tradingDirections;
    }

    @Override
    public Map<String, String> getOptions() {
        // Starts from whatever the base class returns and adds the bill filters to it.
        Map<String, String> options = super.getOptions();
        if (year != null) options.put("year", year);
        if (month != null) options.put("month", month);
        if (tradingType != null) options.put("trading_type", tradingType);
        // For example, with year "2020" and tradingType "1", only year=2020 and trading_type=1 are
        // added next to the base entries.
        if (tradingDirections != null) options.put("trading_directions", tradingDirections);
        return options;
    }
}
