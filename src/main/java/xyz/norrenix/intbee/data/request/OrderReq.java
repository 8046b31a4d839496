/*
 * Collects the details of a purchase order for Gson serialization: address, delivery and district,
 * coupon and card ids, invoice choices, freight price and the list of SKU items. Every field maps
 * to an explicit snake_case JSON key, and the getters and setters only copy values. The
 * constructor is the one place that sets a default, so a new object already has a platform id
 * before any setter runs.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseRequest;

public class OrderReq extends BaseRequest {

    @SerializedName("address_id")
    String addressId;
    /**
     * coupon_id and subcard_id are longs. When left unset they are sent as 0 rather than left out.
     */
    @SerializedName("coupon_id")
    long couponId;
    @SerializedName("customer_remarks")
    String customerRemarks;
    @SerializedName("delivery_id")
    int deliveryId;
    @SerializedName("district_code")
    int districtCode;
    /**
     * The freight price is a double and so carries binary floating-point rounding. A value such as
     * 0.1 is not stored exactly.
     */
    @SerializedName("freight_price")
    double freightPrice;
    @SerializedName("invoice_title")
    String invoiceTitle;
    @SerializedName("invoice_type")
    int invoiceType;
    @SerializedName("is_need_invoice")
    int isNeedInvoice;
    @SerializedName("platform_id")
    int platformId;
    /**
     * The setter stores the caller's list reference, so later changes the caller makes to that
     * list show up in this request.
     */
    @SerializedName("sku_list")
    List<SkuItemReq> skuList;
    @SerializedName("subcard_id")
    long subcardId;
    @SerializedName("taxpayer_id")
    String taxpayerId;

    /**
     * Gson uses a no-argument constructor when one exists, so deserialized objects also start with
     * platformId 10 before JSON values overwrite it. A JSON body without platform_id therefore
     * leaves 10 in place.
     */
    public OrderReq() {
        setPlatformId(10);
    }

    public String getAddressId() {
        return addressId;
    }

    public long getCouponId() {
        return couponId;
    }

    public String getCustomerRemarks() {
        return customerRemarks;
    }

    public int getDeliveryId() {
        return deliveryId;
    }

    public int getDistrictCode() {
        return districtCode;
    }

    public double getFreightPrice() {
        return freightPrice;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public int getIsNeedInvoice() {
        return isNeedInvoice;
    }

    public int getPlatformId() {
        return platformId;
    }

    public List<SkuItemReq> getSkuList() {
        return skuList;
    }

    public long getSubcardId() {
        return subcardId;
    }

    public String getTaxpayerId() {
        return taxpayerId;
    }


    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setCustomerRemarks(String customerRemarks) {
        this.customerRemarks = customerRemarks;
    }

    public void setDeliveryId(int deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setDistrictCode(int districtCode) {
        this.districtCode = districtCode;
    }

    public void setFreightPrice(double freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setIsNeedInvoice(int isNeedInvoice) {
        this.isNeedInvoice = isNeedInvoice;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setSkuList(List<SkuItemReq> skuList) {
        this.skuList = skuList;
    }

    public void setSubcardId(long subcardId) {
        this.subcardId = subcardId;
    }

    public void setTaxpayerId(String taxpayerId) {
        this.taxpayerId = taxpayerId;
    }
}
