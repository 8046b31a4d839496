/*
 * Describes a report against one product: the product id, a free-text detail, images, and two int
 * codes for the report's source and type. All five fields map to explicit JSON keys, and the
 * accessors copy them unchanged.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class ReportProductReq extends BaseRequest {

    @SerializedName("product_id")
    long productId;
    @SerializedName("report_detail")
    String reportDetail;
    /**
     * Images travel as a single String, not a list. Any joining of several images into it has to
     * happen before setReportImages is called.
     */
    @SerializedName("report_images")
    String reportImages;
    @SerializedName("report_source")
    int reportSource;
    @SerializedName("report_type")
    int reportType;

    public long getProductId() {
        return productId;
    }

    public String getReportDetail() {
        return reportDetail;
    }

    public String getReportImages() {
        return reportImages;
    }

    public int getReportSource() {
        return reportSource;
    }

    public int getReportType() {
        return reportType;
    }


    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setReportDetail(String reportDetail) {
        this.reportDetail = reportDetail;
    }

    public void setReportImages(String reportImages) {
        this.reportImages = reportImages;
    }

    public void setReportSource(int reportSource) {
        this.reportSource = reportSource;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }
}
