/*
 * Write-only order body: callers fill an invoice flag, freight price, subcard and coupon ids, a
 * list of SkuItemReq lines, keywords, message, customer remarks and the invoice title, memo and
 * taxpayer id through setters, and Gson maps each camelCase field to a snake_case key. Primitive
 * fields go out as 0 when never set.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseRequest;

public class OrderforFriendReq extends BaseRequest {
    /**
     * An int flag rather than a boolean; invoiceTitle, invoiceMemo and taxpayerId stay separate
     * fields whatever its value.
     */
    @SerializedName("is_need_invoice")
    private int isNeedInvoice;
    /**
     * A double, so a price such as 0.1 is held only approximately.
     */
    @SerializedName("freight_price")
    private double freightPrice;
    @SerializedName("subcard_id")
    private long subcardId;
    @SerializedName("coupon_id")
    private int couponId;
    /**
     * Stored by reference; items added to the caller's list later still appear in the request.
     */
    @SerializedName("sku_list")
    private List<SkuItemReq> skuList;
    private String keywords;
    private String message;
    @SerializedName("customer_remarks")
    private String customerRemarks;
    @SerializedName("invoice_title")
    private String invoiceTitle;
    @SerializedName("invoice_memo")
    private String invoiceMemo;
    @SerializedName("taxpayer_id")
    private String taxpayerId;

    public void setIsNeedInvoice(int isNeedInvoice) {
        this.isNeedInvoice = isNeedInvoice;
    }

    public void setFreightPrice(double freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setSubcardId(long subcardId) {
        this.subcardId = subcardId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setSkuList(List<SkuItemReq> skuList) {
        this.skuList = skuList;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCustomerRemarks(String customerRemarks) {
        this.customerRemarks = customerRemarks;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceMemo(String invoiceMemo) {
        this.invoiceMemo = invoiceMemo;
    }

    public void setTaxpayerId(String taxpayerId) {
        this.taxpayerId = taxpayerId;
    }
}
