/*
 * Request body for acquiring a coupon. It gives the coupon id together with the original
 * spreader's UUID and the original product id, under snake_case keys.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class CouponAcquireReq extends BaseRequest {

    /**
     * couponId is an int and originalProductId is a long. Both are primitives and are sent as 0 if
     * never set, while the UUID is omitted when null.
     */
    @SerializedName("coupon_id")
    int couponId;
    @SerializedName("original_spreader_uuid")
    String originalSpreaderUuid;
    @SerializedName("original_product_id")
    long originalProductId;

    public int getCouponId() {
        return couponId;
    }

    public long getOriginalProductId() {
        return originalProductId;
    }

    public String getOriginalSpreaderUuid() {
        return originalSpreaderUuid;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setOriginalProductId(long originalProductId) {
        this.originalProductId = originalProductId;
    }

    public void setOriginalSpreaderUuid(String originalSpreaderUuid) {
        this.originalSpreaderUuid = originalSpreaderUuid;
    }
}
