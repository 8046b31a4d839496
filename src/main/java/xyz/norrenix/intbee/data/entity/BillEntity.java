/*
 * Models one bill line read from JSON by Gson, with money amounts as doubles and times as long
 * values. Besides plain accessors it answers three questions from its string codes: isIncome
 * checks tradingDirections against POSITIVE_DIRECTIONS, while isIntBeeServiceType and
 * isWithDrawType test tradingType against fixed code strings. Those checks call equals on the
 * constant, so a null code gives false, or true for isIntBeeServiceType, instead of throwing.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

/**
 * Bill
 */
public class BillEntity extends BaseEntity {

  /**
   * Direction codes are two-digit strings, and they are compared as strings, so "1" does not equal
   * "01".
   */
  public static final String POSITIVE_DIRECTIONS = "01";// 收入
  public static final String NEGATIVE_DIRECTIONS = "02";// 支出

  @SerializedName(value = "id")
  private String id;
  @SerializedName(value = "sell_expend")
  private double sellExpend;
  @SerializedName(value = "settle_time")
  private long settleTime;
  @SerializedName(value = "trading_directions")
  private String tradingDirections;
  @SerializedName(value = "trading_id")
  private long tradingId;
  @SerializedName(value = "trading_money")
  private double tradingMoney;
  @SerializedName(value = "trading_no")
  private String tradingNo;
  @SerializedName(value = "trading_time")
  private long tradingTime;
  @SerializedName(value = "trading_type")
  private String tradingType;
  @SerializedName(value = "trading_type_desc")
  private String tradingTypeDesc;
  @SerializedName(value = "trading_water_id")
  private String tradingWaterId;
  @SerializedName(value = "withdraw_cash_fee")
  private double withdrawCashFee;
  @SerializedName(value = "withdraw_payed_money")
  private double withdrawPayedMoney;

  /**
   * A no-arg constructor lets Gson build the object and keep field defaults for keys missing from
   * the JSON.
   */
  public BillEntity() {
  }

  public String getId() {
    return id;
  }

  public double getSellExpend() {
    return sellExpend;
  }

  public long getSettleTime() {
    return settleTime;
  }

  public String getTradingDirections() {
    return tradingDirections;
  }

  public long getTradingId() {
    return tradingId;
  }

  public double getTradingMoney() {
    return tradingMoney;
  }

  public String getTradingNo() {
    return tradingNo;
  }

  public long getTradingTime() {
    return tradingTime;
  }

  /**
   * Returns the same tradingTime field as getTradingTime.
   */
  public long getTradingTimes() {
    return tradingTime;
  }

  public String getTradingType() {
    return tradingType;
  }

  public String getTradingTypeDesc() {
    return tradingTypeDesc;
  }

  public String getTradingWaterId() {
    return tradingWaterId;
  }

  public double getWithdrawCashFee() {
    return withdrawCashFee;
  }

  public double getWithdrawPayedMoney() {
    return withdrawPayedMoney;
  }

  /**
   * Only an exact "01" counts as income; a null, "02" or any other value returns false.
   */
  public boolean isIncome() {
    return POSITIVE_DIRECTIONS.equals(tradingDirections);
  }

  /**
   * True for every trading type outside the three listed codes, including a null type; for example
   * "0001" gives true and "0004" gives false.
   */
  public boolean isIntBeeServiceType() {
    return !"0002".equals(tradingType) && !"0004".equals(tradingType) && !"0005".equals(tradingType);
  }

  /**
   * "0004" is one of the codes isIntBeeServiceType excludes, so a withdrawal bill never counts as
   * a service type.
   */
  public boolean isWithDrawType() {
    return "0004".equals(tradingType);
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setSellExpend(double sellExpend) {
    this.sellExpend = sellExpend;
  }

  public void setSettleTime(long settleTime) {
    this.settleTime = settleTime;
  }

  public void setTradingDirections(String tradingDirections) {
    this.tradingDirections = tradingDirections;
  }

  public void setTradingId(long tradingId) {
    this.tradingId = tradingId;
  }

  public void setTradingMoney(double tradingMoney) {
    this.tradingMoney = tradingMoney;
  }

  public void setTradingNo(String tradingNo) {
    this.tradingNo = tradingNo;
  }

  public void setTradingTime(long tradingTime) {
    this.tradingTime = tradingTime;
  }

  public void setTradingType(String tradingType) {
    this.tradingType = tradingType;
  }

  public void setTradingTypeDesc(String tradingTypeDesc) {
    this.tradingTypeDesc = tradingTypeDesc;
  }

  public void setTradingWaterId(String tradingWaterId) {
    this.tradingWaterId = tradingWaterId;
  }

  public void setWithdrawCashFee(double withdrawCashFee) {
    this.withdrawCashFee = withdrawCashFee;
  }

  public void setWithdrawPayedMoney(double withdrawPayedMoney) {
    this.withdrawPayedMoney = withdrawPayedMoney;
  }
}
