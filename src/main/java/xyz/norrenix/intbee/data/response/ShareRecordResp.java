/*
 * Per-platform share statistics held as three lists. Order totals and visitor totals both use
 * PlatformCountEntity, while shared-product totals use ShareCountEntity. Getters and setters pass
 * the lists through unchanged.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.PlatformCountEntity;
import xyz.norrenix.intbee.data.entity.ShareCountEntity;

public class ShareRecordResp extends BaseResponse {

    /**
     * 每个平台总订单数量
     */
    @SerializedName("total_order_num")
    List<PlatformCountEntity> totalOrderNum;


    /**
     * 每个平台分享产品总数量
     */
    @SerializedName("total_shared_count")
    List<ShareCountEntity> totalSharedCount;


    /**
     * 每个平台总访客数量
     */
    @SerializedName("total_view_product")
    List<PlatformCountEntity> totalViewProduct;

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show
     * through this object. It returns null when the key was absent.
     */
    public List<PlatformCountEntity> getTotalOrderNum() {
        return totalOrderNum;
    }

    public List<ShareCountEntity> getTotalSharedCount() {
        return totalSharedCount;
    }

    public List<PlatformCountEntity> getTotalViewProduct() {
        return totalViewProduct;
    }

    public void setTotalOrderNum(List<PlatformCountEntity> totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }

    public void setTotalSharedCount(List<ShareCountEntity> totalSharedCount) {
        this.totalSharedCount = totalSharedCount;
    }

    public void setTotalViewProduct(List<PlatformCountEntity> totalViewProduct) {
        this.totalViewProduct = totalViewProduct;
    }
}
