/*
 * Gson-mapped coupon offered on a card, with every field bound to an explicit snake_case key and
 * exposed through plain getters and setters. An instance initializer tags each instance with the
 * item_coupon_card layout.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.BaseEntity;

public class CouponCardEntity extends BaseEntity {
    /**
     * This is an integer id, whereas CouponOwnEntity keeps coupon_id as a String.
     */
    @SerializedName("coupon_id")
    int couponId;
    @SerializedName("corporate_uuid")
    String corporateUuid;
    @SerializedName("name")
    String name;
    @SerializedName("description")
    String description;
    @SerializedName("begin_time")
    long beginTime;
    @SerializedName("end_time")
    long endTime;
    @SerializedName("template")
    int template;
    /**
     * useCondition is an int here, while CouponOrderEntity maps the same use_condition key to a
     * String.
     */
    @SerializedName("use_condition")
    int useCondition;
    /**
     * isOriented is an int, not a boolean, so the JSON value must be numeric for Gson to read it.
     */
    @SerializedName("is_oriented")
    int isOriented;
    /**
     * Prices are doubles and the counts below are ints, and missing keys leave them at 0. No
     * relation between couponNum, acquiredCount and usedCount is enforced in this class.
     */
    @SerializedName("coupon_price")
    double couponPrice;
    @SerializedName("coupon_price_limit")
    double couponPriceLimit;
    @SerializedName("coupon_num")
    int couponNum;
    @SerializedName("acquired_count")
    int acquiredCount;
    @SerializedName("used_count")
    int usedCount;

    {
        // An instance initializer runs as part of every constructor, so objects Gson builds
        // through the implicit no-argument constructor get this layout id, just as objects created
        // with new do.
        setLayoutId(R.layout.item_coupon_card);
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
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

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public int getAcquiredCount() {
        return acquiredCount;
    }

    public void setAcquiredCount(int acquiredCount) {
        this.acquiredCount = acquiredCount;
    }

    public int getUsedCount() {
        return usedCount;
    }

    public void setUsedCount(int usedCount) {
        this.usedCount = usedCount;
    }
}
