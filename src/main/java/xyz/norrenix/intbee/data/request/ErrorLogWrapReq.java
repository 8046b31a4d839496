/*
 * Wraps a list of ErrorLogReq entries so they can be sent in one body as the JSON array "reports".
 * The list passed to setReports is kept by reference.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseRequest;

public class ErrorLogWrapReq extends BaseRequest {

    @SerializedName("reports")
    List<ErrorLogReq> reports;

    public List<ErrorLogReq> getReports() {
        return reports;
    }

    public void setReports(List<ErrorLogReq> reports) {
        this.reports = reports;
    }

}
