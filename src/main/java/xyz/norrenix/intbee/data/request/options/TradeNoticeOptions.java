/*
 * Starts from the parent's option map and adds trade-notice filters by notice status and a
 * creation-time window.
 */
package xyz.norrenix.intbee.data.request.options;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import xyz.norrenix.intbee.data.Options;

public class TradeNoticeOptions extends Options {

    @SerializedName("notice_status")
    private int noticeStatus;

    @SerializedName("lt_creation_time")
    private long ltCreationTime;

    @SerializedName("gt_creation_time")
    private long gtCreationTime;

    @Override
    public Map<String, String> getOptions() {
        Map<String, String> options = super.getOptions();
        if (0 == noticeStatus) {
            options.put("notice_status", String.valueOf(noticeStatus));
        }
        // A time bound is added only when it is non-zero, so 0 means no limit on that side. For
        // example, an ltCreationTime of 0 leaves the lt_creation_time key out entirely.
        if (0 != ltCreationTime) {
            options.put("lt_creation_time", String.valueOf(ltCreationTime));
        }
        if (0 != gtCreationTime) {
            options.put("gt_creation_time", String.valueOf(gtCreationTime));
        }
        return options;
    }
}
