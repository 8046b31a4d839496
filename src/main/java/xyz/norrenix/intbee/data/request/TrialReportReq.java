/*
 * Groups the trial report payloads. Add carries a title and description. Update extends Add, so it
 * sends those same two fields plus the report id.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class TrialReportReq extends BaseRequest {
    public static class Add extends BaseRequest {
        private String title;
        private String description;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /**
     * Inherits title and description from Add and adds report_id, so one instance carries all
     * three keys.
     */
    public static class Update extends Add {
        @SerializedName("report_id")
        private long reportId;

        public void setReportId(long reportId) {
            this.reportId = reportId;
        }
    }
}
