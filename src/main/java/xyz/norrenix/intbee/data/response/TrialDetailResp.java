/*
 * Holds the detail of one trial as Gson reads it from JSON: counts, times, identifiers, product
 * and store data, a rich text string, and two nested lists of report and reporter entities. Gson
 * writes the private fields directly by reflection, so no setter runs during parsing. Any key
 * missing from the JSON leaves its field at the Java default. Callers read the result through
 * plain getters, and the setters serve code that builds or edits an instance by hand.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.TrialReportEntity;
import xyz.norrenix.intbee.data.entity.TrialReporterEntity;

public class TrialDetailResp extends BaseResponse {
    /**
     * Primitive fields such as this count read 0 when their key is absent, so a 0 here cannot be
     * told apart from a missing value.
     */
    @SerializedName("applicant_count")
    private int applicantCount;
    /**
     * begin_time, end_time, process_deadline and update_time are kept as raw long numbers with no
     * unit conversion in this class.
     */
    @SerializedName("begin_time")
    private long beginTime;
    /**
     * The field and its accessors keep the underscore from the JSON key in their Java names, so
     * getBusiness_license and setBusiness_license are the names to call.
     */
    @SerializedName("business_license")
    private String business_license;
    @SerializedName("card_id")
    private long cardId;
    @SerializedName("end_time")
    private long endTime;
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * The JSON key is_applied fills this field, which is read through isApplied() and written
     * through setApplied(boolean).
     */
    @SerializedName("is_applied")
    private boolean isApplied;
    @SerializedName("process_count")
    private int processCount;
    @SerializedName("process_deadline")
    private long processDeadline;
    @SerializedName("process_id")
    private long processId;
    @SerializedName("product_amount")
    private int productAmount;
    @SerializedName("product_name")
    private String productName;
    /**
     * The price is held as a binary double, so a value like 0.1 is not exact and may need rounding
     * before display.
     */
    @SerializedName("product_price")
    private double productPrice;
    @SerializedName("report_count")
    private int reportCount;
    /**
     * Both list fields stay null, not empty, when the JSON omits them, so null-check before
     * iterating.
     */
    @SerializedName("reports")
    private List<TrialReportEntity> reports;
    @SerializedName("rich_text")
    private String richText;
    /**
     * This field is a boxed Integer, unlike the int trialStatus, so an absent status reads as null
     * while an absent trial_status reads as 0.
     */
    @SerializedName("status")
    private Integer status;
    /**
     * Stock arrives as a string rather than a number, and nothing here parses it.
     */
    @SerializedName("stock_value")
    private String stockValue;
    @SerializedName("store_icon")
    private String storeIcon;
    @SerializedName("store_name")
    private String storeName;
    @SerializedName("trial_id")
    private long trialId;
    @SerializedName("trial_status")
    private int trialStatus;
    @SerializedName("trial_users")
    private List<TrialReporterEntity> trialUsers;
    @SerializedName("update_time")
    private long updateTime;

    public int getApplicantCount() {
        return applicantCount;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public long getCardId() {
        return cardId;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getProcessCount() {
        return processCount;
    }

    public long getProcessDeadline() {
        return processDeadline;
    }

    public long getProcessId() {
        return processId;
    }

    public int getProductAmount() {
        return productAmount;
    }

    public String getProductName() {
        return productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public int getReportCount() {
        return reportCount;
    }

    public List<TrialReportEntity> getReports() {
        return reports;
    }

    public String getRichText() {
        return richText;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStockValue() {
        return stockValue;
    }

    public String getStoreIcon() {
        return storeIcon;
    }

    public String getStoreName() {
        return storeName;
    }

    public long getTrialId() {
        return trialId;
    }

    public int getTrialStatus() {
        return trialStatus;
    }

    public List<TrialReporterEntity> getTrialUsers() {
        return trialUsers;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isApplied() {
        return isApplied;
    }

    public void setApplicantCount(int applicantCount) {
        this.applicantCount = applicantCount;
    }

    public void setApplied(boolean applied) {
        isApplied = applied;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setProcessCount(int processCount) {
        this.processCount = processCount;
    }

    public void setProcessDeadline(long processDeadline) {
        this.processDeadline = processDeadline;
    }

    public void setProcessId(long processId) {
        this.processId = processId;
    }

    public void setProductAmount(int productAmount) {
        this.productAmount = productAmount;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setReportCount(int reportCount) {
        this.reportCount = reportCount;
    }

    public void setReports(List<TrialReportEntity> reports) {
        this.reports = reports;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStockValue(String stockValue) {
        this.stockValue = stockValue;
    }

    public void setStoreIcon(String storeIcon) {
        this.storeIcon = storeIcon;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTrialId(long trialId) {
        this.trialId = trialId;
    }

    public void setTrialStatus(int trialStatus) {
        this.trialStatus = trialStatus;
    }

    public void setTrialUsers(List<TrialReporterEntity> trialUsers) {
        this.trialUsers = trialUsers;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
