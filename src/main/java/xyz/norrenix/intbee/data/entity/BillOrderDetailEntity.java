/*
 * Holds the detail of one order row in a bill and shows in a list through BaseAdapter, because the
 * constructor sets its item layout. Gson fills the fields from the JSON keys in their
 * SerializedName, and several of them, such as commissionRate, orderTag, realSpread and
 * orderStatus, have no setter, so only deserialization sets them. Two getters do more than return
 * a field: getProductImage picks the first of several image paths joined by semicolons, and
 * getStatusName turns the numeric orderStatus into a fixed label.
 */
package xyz.norrenix.intbee.data.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.BaseEntity;

/**
 * BillOrderDetailEntity
 */
public class BillOrderDetailEntity extends BaseEntity {

  /**
   * The layout resource this item asks BaseAdapter to inflate; the constructor applies it to every
   * instance.
   */
  public static final int ITEM_BILL_ORDER_DETAIL = R.layout.item_bill_order_detail;

  @SerializedName(value = "is_distribution")
  boolean isDistribution;
  @SerializedName(value = "commission_rate")
  double commissionRate;
  @SerializedName(value = "distribution_fee")
  double distributionFee;
  @SerializedName(value = "order_tag")
  int orderTag;
  @SerializedName(value = "platform_expend")
  double platformExpend;
  @SerializedName(value = "prize_multiple")
  double prizeMultiple;
  @SerializedName(value = "product_image")
  String productImage;
  @SerializedName(value = "product_name")
  String productName;
  /**
   * The JSON key total_amount is stored under the Java name productPrice, so getProductPrice
   * returns the order total.
   */
  @SerializedName(value = "total_amount")
  double productPrice;
  @SerializedName(value = "real_spread")
  double realSpread;
  @SerializedName(value = "sell_expend")
  double sellExpend;
  @SerializedName(value = "sell_fee")
  double sellFee;
  @SerializedName(value = "settle_status")
  int settleStatus;
  @SerializedName(value = "settle_time")
  long settleTime;
  @SerializedName(value = "spread_fee")
  double spreadFee;
  /**
   * status is a separate string field; getStatusName reads orderStatus, not this.
   */
  @SerializedName(value = "status")
  String status;
  @SerializedName(value = "tax_money")
  double taxMoney;
  @SerializedName(value = "trading_money")
  double tradingMoney;
  @SerializedName(value = "trading_time")
  long tradingTime;
  /**
   * Private and without a getter or setter, so its value comes only from Gson and is read only
   * through getStatusName.
   */
  @SerializedName(value = "order_status")
  private int orderStatus;

  /**
   * The layout id is set in the constructor, so objects made by Gson through this constructor also
   * carry it.
   */
  public BillOrderDetailEntity() {
    setLayoutId(ITEM_BILL_ORDER_DETAIL);
  }

  public double getCommissionRate() {
    return commissionRate;
  }

  public double getDistributionFee() {
    return distributionFee;
  }

  public int getOrderTag() {
    return orderTag;
  }

  public double getPlatformExpend() {
    return platformExpend;
  }

  public double getPrizeMultiple() {
    return prizeMultiple;
  }

  public String getProductImage() {
    // Null or empty input gives "" rather than null, so callers can pass the result on without a
    // null check.
    if (TextUtils.isEmpty(productImage)) {
      return "";
    }
    // For example "a.png;b.png" splits into two parts and returns "a.png"; a value with no
    // semicolon returns whole.
    final String[] split = productImage.split(";");
    // split drops trailing empty strings, so an input of just ";" gives a zero-length array and
    // returns "" here.
    if (split.length == 0) {
      return "";
    }
    // A leading semicolon, as in ";b.png", makes the first part empty, so "" is returned, not
    // "b.png".
    return split[0];
  }

  public String getProductName() {
    return productName;
  }

  public double getProductPrice() {
    return productPrice;
  }

  public double getRealSpread() {
    return realSpread;
  }

  public double getSellExpend() {
    return sellExpend;
  }

  public double getSellFee() {
    return sellFee;
  }

  public int getSettleStatus() {
    return settleStatus;
  }

  public long getSettleTime() {
    return settleTime;
  }

  public double getSpreadFee() {
    return spreadFee;
  }

  public String getStatus() {
    return status;
  }

  public String getStatusName() {
    // Codes 1 to 8 each map to a fixed label; 0, which Gson leaves when order_status is absent,
    // and any other value fall through to "".
    switch (orderStatus) {
      case 1:
        return "已收货";
      case 2:
        return "已退款";
      case 3:
        return "已退货";
      case 4:
        return "待发货";
      case 5:
        return "申请退款";
      case 6:
        return "申请退货";
      case 7:
        return "冻结";
      case 8:
        return "已发货";
    }
    return "";
  }

  public double getTaxMoney() {
    return taxMoney;
  }

  public double getTradingMoney() {
    return tradingMoney;
  }

  public long getTradingTime() {
    return tradingTime;
  }

  /**
   * The field keeps its "is" prefix, so the setter for it is named setDistribution.
   */
  public boolean isDistribution() {
    return isDistribution;
  }

  public void setDistribution(boolean distribution) {
    isDistribution = distribution;
  }

  public void setDistributionFee(double distributionFee) {
    this.distributionFee = distributionFee;
  }

  public void setPlatformExpend(double platformExpend) {
    this.platformExpend = platformExpend;
  }

  public void setPrizeMultiple(double prizeMultiple) {
    this.prizeMultiple = prizeMultiple;
  }

  public void setProductImage(String productImage) {
    this.productImage = productImage;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public void setProductPrice(double productPrice) {
    this.productPrice = productPrice;
  }

  public void setSellExpend(double sellExpend) {
    this.sellExpend = sellExpend;
  }

  public void setSellFee(double sellFee) {
    this.sellFee = sellFee;
  }

  public void setSettleStatus(int settleStatus) {
    this.settleStatus = settleStatus;
  }

  public void setSettleTime(long settleTime) {
    this.settleTime = settleTime;
  }

  public void setSpreadFee(double spreadFee) {
    this.spreadFee = spreadFee;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTaxMoney(double taxMoney) {
    this.taxMoney = taxMoney;
  }

  public void setTradingMoney(double tradingMoney) {
    this.tradingMoney = tradingMoney;
  }

  public void setTradingTime(long tradingTime) {
    this.tradingTime = tradingTime;
  }
}
