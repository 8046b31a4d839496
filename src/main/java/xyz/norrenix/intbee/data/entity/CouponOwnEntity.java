/*
 * Gson-mapped coupon record that adds a spreader name, original product id and original spreader
 * uuid to the coupon terms, plus a showMore flag that has no snake_case key. An instance
 * initializer tags each instance with the item_coupon_own layout.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.BaseEntity;

public class CouponOwnEntity extends BaseEntity {
    /**
     * coupon_id is read as a String here, while CouponCardEntity and CouponOrderEntity read the
     * same key as an int.
     */
    @SerializedName("coupon_id")
    String couponId;
    @SerializedName("corporate_uuid")
    String corporateUuid;
    @SerializedName("name")
    String name;
    @SerializedName("description")
    String description;
    /**
     * Unlike the other keys, this one is camelCase, so the JSON must send imageUrl exactly for
     * Gson to fill the field.
     */
    @SerializedName("imageUrl")
    String imageUrl;
    @SerializedName("begin_time")
    long beginTime;
    @SerializedName("end_time")
    long endTime;
    @SerializedName("template")
    int template;
    @SerializedName("use_condition")
    int useCondition;
    /**
     * This is a numeric flag, as in the other coupon types, so a JSON boolean here makes Gson
     * parsing fail.
     */
    @SerializedName("is_oriented")
    int isOriented;
    @SerializedName("spreader_name")
    String spreaderName;
    /**
     * This is an int, so a non-numeric or out-of-range JSON value makes Gson parsing fail instead
     * of being kept as text.
     */
    @SerializedName("original_product_id")
    int originalProductId;
    @SerializedName("original_spreader_uuid")
    String originalSpreaderUuid;
    /**
     * Prices are doubles that default to 0 when their keys are absent, so a missing key cannot be
     * told apart from an explicit 0.
     */
    @SerializedName("coupon_price")
    double couponPrice;
    @SerializedName("coupon_price_limit")
    double couponPriceLimit;
    /**
     * showMore has no annotation; Gson fills it only from a JSON key named showMore, and otherwise
     * it stays false until setShowMore is called.
     */
    boolean showMore;

    {
        // Runs inside every constructor, so both instances created with new and instances built by
        // Gson carry this layout id.
        setLayoutId(R.layout.item_coupon_own);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCorporateUuid() {
        return corporateUuid;
    }

    public void setCorporateUuid(String corporateUuid) {
        this.corporateUuid = corporateUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public int getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(int useCondition) {
        this.useCondition = useCondition;
    }

    public int getIsOriented() {
        return isOriented;
    }

    public void setIsOriented(int isOriented) {
        this.isOriented = isOriented;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public double getCouponPriceLimit() {
        return couponPriceLimit;
    }

    public void setCouponPriceLimit(double couponPriceLimit) {
        this.couponPriceLimit = couponPriceLimit;
    }

    public int getOriginalProductId() {
        return originalProductId;
    }

    public void setOriginalProductId(int originalProductId) {
        this.originalProductId = originalProductId;
    }

    public String getOriginalSpreaderUuid() {
        return originalSpreaderUuid;
    }

    public void setOriginalSpreaderUuid(String originalSpreaderUuid) {
        this.originalSpreaderUuid = originalSpreaderUuid;
    }

    public String getSpreaderName() {
        return spreaderName;
    }

    public void setSpreaderName(String spreaderName) {
        this.spreaderName = spreaderName;
    }
}
