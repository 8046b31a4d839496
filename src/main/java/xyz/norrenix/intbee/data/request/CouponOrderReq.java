/*
 * Order request carrying a list of SkuItemReq entries, written by Gson as a JSON array under
 * "sku_list". The list is kept by reference.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseRequest;

public class CouponOrderReq extends BaseRequest {

    @SerializedName("sku_list")
    private List<SkuItemReq> skuList;

    public List<SkuItemReq> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuItemReq> skuList) {
        this.skuList = skuList;
    }
}
