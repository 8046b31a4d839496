/*
 * Gson-mapped product card with ids, product name, icon and price, and two reward amounts: a
 * standard one and a VIP one. Besides plain accessors, setVipRewordView writes the right amount
 * and its icon into a TextView. Callers pass in the view and the user's VIP state instead of
 * choosing the amount themselves.
 */
package xyz.norrenix.intbee.data.entity;

import android.widget.TextView;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.BaseEntity;
import xyz.norrenix.intbee.utils.StringUtils;

/**
 * ProductMeasureCardEntity
 *
 */

public class ProductMeasureCardEntity extends BaseEntity {
    /**
     * Kept as the raw string from "activity_ids"; nothing in this class splits or parses it.
     */
    @SerializedName("activity_ids") private String activityIds;

    @SerializedName("card_id") private long cardId;

    @SerializedName("merchant_id") private int merchantId;

    @SerializedName("product_icon") private String productIcon;

    @SerializedName("product_name") private String productName;

    @SerializedName("product_price") private double productPrice;

    @SerializedName("reward_amount") private double reward;

    @SerializedName("reward_vip_amount") private double vipReward;

    public String getActivityIds() {
        return activityIds;
    }

    public long getCardId() {
        return cardId;
    }

    public int getMerchantId() {
        return merchantId;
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

    public double getReward() {
        return reward;
    }

    public double getVipReward() {
        return vipReward;
    }

    public void setActivityIds(String activityIds) {
        this.activityIds = activityIds;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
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

    public void setReward(double reward) {
        this.reward = reward;
    }

    public void setVipReward(double vipReward) {
        this.vipReward = vipReward;
    }

    /**
     * Shows vipReward with the VIP money icon only when isVip is true and vipReward is above zero;
     * otherwise it shows reward with the plain money icon. For example, isVip true with vipReward
     * 0 still shows reward, so a VIP user never sees a zero VIP amount. The drawable goes in the
     * left slot at its intrinsic size. String.format("%s") passes the text from
     * StringUtils.formatMoney through unchanged.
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
