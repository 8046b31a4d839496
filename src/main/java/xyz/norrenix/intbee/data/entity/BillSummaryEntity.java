/*
 * Holds one month's total income and outcome, read by Gson from the JSON keys in SerializedName or
 * built directly through the three-argument constructor. The no-arg constructor serves Gson, and
 * the other one assigns each field through its setter.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

/**
 * BillSummaryEntity
 */
public class BillSummaryEntity extends BaseEntity {

  /**
   * The JSON key is month_ts, stored as a long; its unit is whatever the JSON sends.
   */
  @SerializedName(value = "month_ts")
  private long monthTs;
  @SerializedName(value = "total_change_money_income")
  private double income;
  @SerializedName(value = "total_change_money_outcome")
  private double outcome;

  public BillSummaryEntity() {
  }

  public double getIncome() {
    return income;
  }

  public long getMonthTs() {
    return monthTs;
  }

  public double getOutcome() {
    return outcome;
  }

  public void setIncome(double income) {
    this.income = income;
  }

  public void setMonthTs(long monthTs) {
    this.monthTs = monthTs;
  }

  public void setOutcome(double outcome) {
    this.outcome = outcome;
  }

  public BillSummaryEntity(long monthTs, double income, double outcome) {
    setMonthTs(monthTs);
    setIncome(income);
    setOutcome(outcome);
  }
}
