/*
 * Holds one cash-out record read by Gson from the JSON keys in SerializedName, with amounts as
 * doubles, the create time as a long and the pay mode as a string. The class has only accessors
 * plus two constant pay-mode strings. Its one default value is on account, which starts as an
 * empty string.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

/**
 * CashHisEntity
 */
public class CashHisEntity extends BaseEntity {

  /**
   * Named string values for payMode, which is itself a plain string, so any comparison with these
   * must match case exactly.
   */
  public static final String ALIPAY_TYPE = "ALIPAY";
  public static final String BANK_TYPE = "BANK";

  @SerializedName("actual_money")
  private double actualMoney;
  @SerializedName("cash_fee")
  private double cashFee;
  @SerializedName("cash_no")
  private String cashNo;
  @SerializedName("create_time")
  private long createTime;
  @SerializedName("failure_remark")
  private String failureRemark;
  @SerializedName("pay_mode")
  private String payMode;
  @SerializedName("payed_money")
  private double payedMoney;
  @SerializedName("payed_status")
  private int payedStatus;
  /**
   * The JSON key is bank_account_no; the field keeps "" when that key is absent, but an explicit
   * JSON null still sets it to null.
   */
  @SerializedName("bank_account_no")
  private String account = "";

  public String getAccount() {
    return account;
  }

  public double getActualMoney() {
    return actualMoney;
  }

  public double getCashFee() {
    return cashFee;
  }

  public String getCashNo() {
    return cashNo;
  }

  public long getCreateTime() {
    return createTime;
  }

  public String getFailureRemark() {
    return failureRemark;
  }

  public String getPayMode() {
    return payMode;
  }

  public double getPayedMoney() {
    return payedMoney;
  }

  public int getPayedStatus() {
    return payedStatus;
  }

  public void setAccount(String account) {
    this.account = account;
  }

  public void setActualMoney(double actualMoney) {
    this.actualMoney = actualMoney;
  }

  public void setCashFee(double cashFee) {
    this.cashFee = cashFee;
  }

  public void setCashNo(String cashNo) {
    this.cashNo = cashNo;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setFailureRemark(String failureRemark) {
    this.failureRemark = failureRemark;
  }

  public void setPayMode(String payMode) {
    this.payMode = payMode;
  }

  public void setPayedMoney(double payedMoney) {
    this.payedMoney = payedMoney;
  }

  public void setPayedStatus(int payedStatus) {
    this.payedStatus = payedStatus;
  }
}
