/*
 * Request body for applying to a task. It carries an equity card, a remark, a delivery address, an
 * optional quotation, a platform name and a SKU, each written by Gson under its annotated key.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;
import xyz.norrenix.intbee.data.entity.cardtask.QuotationInfo;

public class ApplyCpmTaskReq extends BaseRequest {


    /**
     * A boxed Long, so it can stay null and be left out of the JSON. Its field name differs from
     * its key, "equity_card_id".
     */
    @SerializedName("equity_card_id")
    private Long couponId;

    /**
     * Defaults to a single space rather than null, so "apply_remark" is present in the JSON even
     * when the caller never sets it.
     */
    @SerializedName("apply_remark")
    private String applyRemark=" ";

    @SerializedName("address")
    private ProductMeasureAddDeliveryAddrReq address;

    /**
     * The explicit null matches the field default. The key is sent only once setQuotationInfo
     * gives a value.
     */
    @SerializedName("quotation_info")
    private QuotationInfo quotationInfo = null;

    @SerializedName("platform_name")
    private String platformName;
    @SerializedName("sku")
    private String sku;

    public String getApplyRemark() {
        return applyRemark;
    }

    /**
     * Unboxes the Long into a long, so calling it before setCouponId throws NullPointerException.
     */
    public long getCouponId() {
        return couponId;
    }

    public QuotationInfo getQuotationInfo() {
        return quotationInfo;
    }

    public ProductMeasureAddDeliveryAddrReq getAddress() {
        return address;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getSku() {
        return sku;
    }

    public void setAddress(ProductMeasureAddDeliveryAddrReq address) {
        this.address = address;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setQuotationInfo(QuotationInfo quotationInfo) {
        this.quotationInfo = quotationInfo;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
