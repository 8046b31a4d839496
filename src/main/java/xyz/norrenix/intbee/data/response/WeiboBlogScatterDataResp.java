/*
 * Holds two string-to-double maps that Gson builds from the JSON objects day_effect and
 * hour_effect, one map entry per property.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import xyz.norrenix.intbee.data.BaseResponse;

public class WeiboBlogScatterDataResp extends BaseResponse {

    /**
     * Keys keep the JSON property names as text, and a map is null if its object is absent.
     */
    @SerializedName("day_effect")
    HashMap<String, Double> dayEffect;

    @SerializedName("hour_effect")
    HashMap<String, Double> hourEffect;

    public HashMap<String, Double> getDayEffect() {
        return dayEffect;
    }

    public HashMap<String, Double> getHourEffect() {
        return hourEffect;
    }

    public void setDayEffect(HashMap<String, Double> dayEffect) {
        this.dayEffect = dayEffect;
    }

    public void setHourEffect(HashMap<String, Double> hourEffect) {
        this.hourEffect = hourEffect;
    }
}
