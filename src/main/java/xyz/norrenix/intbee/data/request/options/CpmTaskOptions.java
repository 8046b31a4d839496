/*
 * Adds an activity type to the base options only when it is non-zero.
 */
package xyz.norrenix.intbee.data.request.options;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import xyz.norrenix.intbee.data.Options;

public class CpmTaskOptions extends Options {
    @SerializedName("activity_type")
    private int activityType;

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    @Override
    public Map<String, String> getOptions() {
        Map<String, String> options = super.getOptions();
        // A value of 0, which is also the default, leaves the key out, so 0 can never be sent as a
        // filter. For example, 3 is sent as activity_type=3.
        if (activityType != 0) options.put("activity_type", String.valueOf(activityType));
        return options;
    }
}
