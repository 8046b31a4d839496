/*
 * Holds a balance snapshot: available, cash, reward and settled money, plus a product deposit and
 * its expiry time. isPayDeposit derives whether a deposit has been paid from the deposit amount
 * alone and ignores the expiry time.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class AssetResp extends BaseResponse {
    @SerializedName("available_money")
    double availableMoney;

    /**
     * cash has no annotation, so Gson reads it from a key spelled exactly "cash". Every other
     * money field uses a snake_case key.
     */
    double cash;

    /**
     * The expiry is a raw long with no unit fixed here. isPayDeposit does not compare it with the
     * current time.
     */
    @SerializedName("deposit_expired_time")
    private long depositExpiredTime;

    @SerializedName("product_deposit")
    private double productDeposit;

    @SerializedName("reward_gold")
    double rewardGold;

    @SerializedName("settle_money")
    double settleMoney;

    public double getAvailableMoney() {
        return availableMoney;
    }

    public double getCash() {
        return cash;
    }

    public long getDepositExpiredTime() {
        return depositExpiredTime;
    }

    public double getProductDeposit() {
        return productDeposit;
    }

    public double getRewardGold() {
        return rewardGold;
    }

    public double getSettleMoney() {
        return settleMoney;
    }

    /**
     * Gives true only for a strictly positive deposit. 0.01 gives true, while 0.0, a negative
     * value or NaN gives false. A missing product_deposit key leaves the field at 0, so it also
     * reads as not paid.
     */
    public boolean isPayDeposit() {
        return productDeposit > 0;
    }

    public void setAvailableMoney(double availableMoney) {
        this.availableMoney = availableMoney;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setDepositExpiredTime(long depositExpiredTime) {
        this.depositExpiredTime = depositExpiredTime;
    }

    public void setProductDeposit(double productDeposit) {
        this.productDeposit = productDeposit;
    }

    public void setRewardGold(double rewardGold) {
        this.rewardGold = rewardGold;
    }

    public void setSettleMoney(double settleMoney) {
        this.settleMoney = settleMoney;
    }
}
