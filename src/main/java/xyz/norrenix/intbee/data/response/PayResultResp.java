/*
 * Payment result that Gson fills from snake_case JSON keys: order and shop details, the pay status
 * code, the total fee and a block of group fields. Every member is a plain field with a getter and
 * setter. Nothing is computed, so callers interpret the status codes themselves.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class PayResultResp extends BaseResponse {

    @SerializedName("order_no")
    String orderNo;

    @SerializedName("pay_status")
    int payStatus;

    @SerializedName("product_name")
    String productName;

    /**
     * Parsed as a double, so a fee such as 19.9 arrives as the nearest binary value; rounding for
     * display is left to the caller.
     */
    @SerializedName("total_fee")
    double totalFee;

    @SerializedName("shop_name")
    String shopName;

    @SerializedName("shop_url")
    String shopUrl;


    /**
     * A boxed Integer, unlike the other numeric fields: when group_status is missing or null it
     * stays null rather than 0. Unboxing the result of getGroupStatus into an int would then throw
     * a NullPointerException.
     */
    @SerializedName("group_status")
    Integer groupStatus;

    @SerializedName("group_share_url")
    String groupShareUrl;


    /**
     * Kept as the raw long sent by the server, with no unit conversion; a missing key leaves 0.
     */
    @SerializedName("group_end_time")
    long groupEndTime;

    /**
     * The target and paid counts are separate ints; nothing here checks that groupPayedNum stays
     * at or below groupTargetNum.
     */
    @SerializedName("group_target_num")
    int  groupTargetNum;

    @SerializedName("group_payed_num")
    int groupPayedNum;

    public long getGroupEndTime() {
        return groupEndTime;
    }

    public int getGroupPayedNum() {
        return groupPayedNum;
    }

    public String getGroupShareUrl() {
        return groupShareUrl;
    }

    public Integer getGroupStatus() {
        return groupStatus;
    }

    public int getGroupTargetNum() {
        return groupTargetNum;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getProductName() {
        return productName;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setGroupEndTime(long groupEndTime) {
        this.groupEndTime = groupEndTime;
    }

    public void setGroupPayedNum(int groupPayedNum) {
        this.groupPayedNum = groupPayedNum;
    }

    public void setGroupShareUrl(String groupShareUrl) {
        this.groupShareUrl = groupShareUrl;
    }

    public void setGroupStatus(Integer groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setGroupTargetNum(int groupTargetNum) {
        this.groupTargetNum = groupTargetNum;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }
}
