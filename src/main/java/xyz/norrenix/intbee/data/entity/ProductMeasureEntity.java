/*
 * Gson-mapped application for a product trial, holding the applicant's address and contact
 * details, shipping carrier data, product and reward data, and group-opening plan fields.
 * getMeasureStatus derives one of the six STATUS_ codes from applyStatus, mobile, carrierNo and
 * planOpenGroupStatus, and isPending is built on it. The two change methods edit those source
 * fields on this object so that the derived status moves forward. setVipRewordView puts the VIP or
 * standard reward into a TextView.
 */
package xyz.norrenix.intbee.data.entity;

import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.BaseEntity;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.StringUtils;

/**
 * 领取量品
 *
 */

public class ProductMeasureEntity extends BaseEntity {

    /**
     * 审核中
     */
    public static final int STATUS_PROGRESS = 0;

    /**
     * 待寄样
     */
    public static final int STATUS_PASS_BUT_NO_ADDRESS = 1;

    /**
     * 待发送
     */
    public static final int STATUS_PASS_WAIT_FOR_DELIVERY = 2;

    /**
     * 待开团
     */
    public static final int STATUS_PASS_BUT_NO_OPEN_GROUP = 3;

    /**
     * 已开团
     */
    public static final int STATUS_PASS_OPEN_GROUP = 4;

    /**
     * 已结束
     */
    public static final int STATUS_CLOSE = 5;

    /**
     * Written into mobile by changeWaitDeliveryStatus; getMeasureStatus only checks whether mobile
     * is empty, so any non-empty text would have the same effect.
     */
    private static final String emptyMobile = "empty";

    /**
     * Pattern used by getApplyTime; it gives minute precision with no seconds.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private String address;

    @SerializedName("apply_id") private long applyId;
    @SerializedName("apply_remark") private String applyRemark;

    /**
     * getMeasureStatus handles only 0 and 1 specially; any other value yields STATUS_CLOSE.
     */
    @SerializedName("apply_status") private int applyStatus;

    @SerializedName("card_id") private long cardId;

    @SerializedName("carrier_company") private String carrierCompany;

    @SerializedName("carrier_company_no") private String carrierCompanyNo;

    /**
     * Null or empty means no shipment number yet, which is how getMeasureStatus tells
     * STATUS_PASS_WAIT_FOR_DELIVERY apart from the later states.
     */
    @SerializedName("carrier_no") private String carrierNo;

    private String city;

    @SerializedName("create_time") private long createTime;

    private String district;

    @SerializedName("manufacture_uuid") private String manufactureUuid;

    /**
     * Also acts as the address marker: once applyStatus is 1, an empty mobile means
     * STATUS_PASS_BUT_NO_ADDRESS.
     */
    private String mobile;

    private String name;
    @SerializedName("passed_time") private long passedTime;

    // 0:未开团, 1:已开团
    @SerializedName("plan_open_group_status") private int planOpenGroupStatus;

    // 开团时间
    @SerializedName("plan_open_group_time") private long planOpenGroupTime;

    // 开团链接
    @SerializedName("plan_open_group_url") private String planOpenGroupUrl;

    @SerializedName("product_icon") private String productIcon;

    @SerializedName("product_name") private String productName;

    @SerializedName("product_price") private double productPrice;

    /**
     * Bound to the JSON key "state", although the accessors call it province.
     */
    @SerializedName("state") private String province;

    @SerializedName("refuse_reason") private String refuseReason;

    @SerializedName("reward_amount") private double reward;

    @SerializedName("spread_uuid") private String spreadUuid;

    @SerializedName("reward_vip_amount") private double vipReward;

    /**
     * With applyStatus 1 and both mobile and carrierNo non-empty, this moves getMeasureStatus from
     * STATUS_PASS_BUT_NO_OPEN_GROUP to STATUS_PASS_OPEN_GROUP. The earlier states still win,
     * because their branches are checked first.
     */
    public void changeNoOpenGroupStatus() {
        this.planOpenGroupStatus = 1;
    }

    /**
     * With applyStatus 1 and no carrierNo, this moves getMeasureStatus from
     * STATUS_PASS_BUT_NO_ADDRESS to STATUS_PASS_WAIT_FOR_DELIVERY; afterwards getMobile returns
     * "empty".
     */
    public void changeWaitDeliveryStatus() {
        this.mobile = emptyMobile;
    }

    public String getAddress() {
        return address;
    }

    public long getApplyId() {
        return applyId;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    /**
     * Formats createTime, not passedTime.
     */
    public String getApplyTime() {
        return DateUtils.formatUnixTime(createTime, FORMAT);
    }

    public long getCardId() {
        return cardId;
    }

    public String getCarrierCompany() {
        return carrierCompany;
    }

    public String getCarrierCompanyNo() {
        return carrierCompanyNo;
    }

    public String getCarrierNo() {
        return carrierNo;
    }

    public String getCity() {
        return city;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDistrict() {
        return district;
    }

    public String getManufactureUuid() {
        return manufactureUuid;
    }

    /**
     * Branches are tried in order and the first match wins. applyStatus 0 gives STATUS_PROGRESS.
     * With applyStatus 1, an empty mobile gives 1, a mobile without carrierNo gives 2, and both
     * set gives 3 if planOpenGroupStatus is 0 or 4 if it is 1. Anything else, such as applyStatus
     * 2, or both set with planOpenGroupStatus 2, falls through to STATUS_CLOSE. Example:
     * applyStatus 1, mobile "empty" and carrierNo null return 2.
     */
    public int getMeasureStatus() {
        if (applyStatus == 0) {
            return STATUS_PROGRESS;
        } else if (applyStatus == 1 && TextUtils.isEmpty(mobile)) {
            return STATUS_PASS_BUT_NO_ADDRESS;
            // 找不到用empty标志，所以待寄样到待发货要改这个字段不然还不会变状态
        } else if (applyStatus == 1 && !TextUtils.isEmpty(mobile) && TextUtils.isEmpty(carrierNo)) {
            return STATUS_PASS_WAIT_FOR_DELIVERY;
        } else if (applyStatus == 1 && !TextUtils.isEmpty(mobile)
                && !TextUtils.isEmpty(carrierNo)
                && planOpenGroupStatus == 0) {
            return STATUS_PASS_BUT_NO_OPEN_GROUP;
        } else if (applyStatus == 1 && planOpenGroupStatus == 1) {
            return STATUS_PASS_OPEN_GROUP;
        }
        return STATUS_CLOSE;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public long getPassedTime() {
        return passedTime;
    }

    public int getPlanOpenGroupStatus() {
        return planOpenGroupStatus;
    }

    public long getPlanOpenGroupTime() {
        return planOpenGroupTime;
    }

    public String getPlanOpenGroupUrl() {
        return planOpenGroupUrl;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public String getProductName() {
        return productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public String getProvince() {
        return province;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public double getReward() {
        return reward;
    }

    public String getSpreadUuid() {
        return spreadUuid;
    }

    public double getVipReward() {
        return vipReward;
    }

    /**
     * True in exactly the two states that the change methods move this object out of.
     * getMeasureStatus is evaluated twice, but it only reads fields.
     */
    public boolean isPending() {
        return getMeasureStatus() == STATUS_PASS_BUT_NO_ADDRESS
                || (getMeasureStatus() == STATUS_PASS_BUT_NO_OPEN_GROUP);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyId(long applyId) {
        this.applyId = applyId;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setCarrierCompany(String carrierCompany) {
        this.carrierCompany = carrierCompany;
    }

    public void setCarrierCompanyNo(String carrierCompanyNo) {
        this.carrierCompanyNo = carrierCompanyNo;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setManufactureUuid(String manufactureUuid) {
        this.manufactureUuid = manufactureUuid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassedTime(long passedTime) {
        this.passedTime = passedTime;
    }

    public void setPlanOpenGroupStatus(int planOpenGroupStatus) {
        this.planOpenGroupStatus = planOpenGroupStatus;
    }

    public void setPlanOpenGroupTime(long planOpenGroupTime) {
        this.planOpenGroupTime = planOpenGroupTime;
    }

    public void setPlanOpenGroupUrl(String planOpenGroupUrl) {
        this.planOpenGroupUrl = planOpenGroupUrl;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }

    public void setSpreadUuid(String spreadUuid) {
        this.spreadUuid = spreadUuid;
    }

    public void setVipReward(double vipReward) {
        this.vipReward = vipReward;
    }

    /**
     * Uses the same rule as ProductMeasureCardEntity: for example, isVip false with vipReward 5
     * still shows reward with the plain icon.
     */
    public void setVipRewordView(TextView textView, boolean isVip) {
        if (isVip && vipReward > 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vip_money, 0, 0, 0);
            textView.setText(String.format("%s", StringUtils.formatMoney(vipReward)));
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_money, 0, 0, 0);
            textView.setText(String.format("%s", StringUtils.formatMoney(reward)));
        }
    }
}
