package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseRequest;

public class OrderforFriendReq extends BaseRequest {
    @SerializedName("is_need_invoice")
    private int isNeedInvoice;
    @SerializedName("freight_price")
    private double freightPrice;
    @SerializedName("subcard_id")
    private long subcardId;
    @SerializedName("coupon_id")
    private int couponId;
    @SerializedName("sku_list")
    private List<SkuItemReq> skuList;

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
}
