/*
 * Gson-mapped coupon used in an order list, with a check flag for selection and a static factory
 * that builds a placeholder entry identified by EMPTY_ID. The fields mirror CouponCardEntity,
 * except that useCondition is a String and name, description and template are mapped by field name
 * without @SerializedName.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.BaseEntity;

public class CouponOrderEntity extends BaseEntity {
    @SerializedName("coupon_id")
    int couponId;
    @SerializedName("corporate_uuid")
    String corporateUuid;
    String name;
    String description;
    @SerializedName("begin_time")
    long beginTime;
    @SerializedName("end_time")
    long endTime;
    int template;
    /**
     * Held as a String, unlike the int use_condition in CouponCardEntity and CouponOwnEntity.
     */
    @SerializedName("use_condition")
    String useCondition;
    @SerializedName("is_oriented")
    int isOriented;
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
    /**
     * check has no annotation, so Gson fills it only from a JSON key named check; otherwise it
     * starts false until setCheck is called.
     */
    boolean check;
    /**
     * Sentinel coupon id assigned by getEmptyCoupon, so callers can recognise the placeholder by
     * getCouponId() == EMPTY_ID.
     */
    public static final int EMPTY_ID = -1;

    {
        // Runs in every constructor, including the one getEmptyCoupon calls, so the placeholder
        // also carries the item_coupon_order layout.
        setLayoutId(R.layout.item_coupon_order);
    }

    /**
     * Builds the placeholder with id EMPTY_ID, a fixed display name and price 0. Every other field
     * keeps its Java default, so times are 0, strings other than name are null and check is false.
     */
    public static CouponOrderEntity getEmptyCoupon() {
        CouponOrderEntity entity = new CouponOrderEntity();
        entity.setCouponId(EMPTY_ID);
        entity.setName("不使用优惠");
        entity.setCouponPrice(0);
        return entity;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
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

    public String getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(String useCondition) {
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
