/*
 * Holds a change type and a creation-time window for a bill-summary request, and turns them into
 * query parameters.
 */
package xyz.norrenix.intbee.data.request.options;

import java.util.HashMap;
import java.util.Map;

public class BillSummaryOptions {

    private long gtCreationTime;
    private long ltCreationTime;
    private int changeType;

    public int getChangeType() {
        return changeType;
    }

    public long getGtCreationTime() {
        return gtCreationTime;
    }

    public long getLtCreationTime() {
        return ltCreationTime;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public void setGtCreationTime(long gtCreationTime) {
        this.gtCreationTime = gtCreationTime;
    }

    public void setLtCreationTime(long ltCreationTime) {
        this.ltCreationTime = ltCreationTime;
    }

    /**
     * Builds a new map on each call, and all three keys are always present. Unset fields are sent
     * as "0". For example, changeType 2 with no times gives change_type "2", gt_creation_time "0"
     * and lt_creation_time "0".
     */
    public Map<String, String> getOptions() {
        Map<String, String> options = new HashMap<>();
        options.put("change_type", String.valueOf(changeType));
        options.put("gt_creation_time", String.valueOf(gtCreationTime));
        options.put("lt_creation_time", String.valueOf(ltCreationTime));
        return options;
    }
}
