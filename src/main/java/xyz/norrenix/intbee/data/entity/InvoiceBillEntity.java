/*
 * Gson-mapped bill row holding spread income, fees, profit, tax and activity amounts with create
 * and update times, plus a check flag read from JSON. Two layout constants name the head and data
 * row layouts. The instance initializer starts every instance as a data row, so a head row needs
 * its layout changed after construction.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.BaseEntity;

public class InvoiceBillEntity extends BaseEntity {
    //发票头
    public static final int ITEM_HEAD = R.layout.item_invoice_head;
    //发票单内容
    public static final int ITEM_DATA = R.layout.item_invoice_data;

    /**
     * Unlike the check flag in CouponOrderEntity, this one is bound to an explicit check key, so a
     * JSON value there replaces the false default.
     */
    @SerializedName("check")
    boolean check;

    /**
     * Timestamps are raw longs, and this class does no unit conversion on them.
     */
    @SerializedName("create_time")
    long createTime;
    @SerializedName("update_time")
    long updateTime;
    /**
     * An integer status code kept as sent; this class gives its values no names and does not check
     * them.
     */
    @SerializedName("bill_status")
    int billStatus;
    @SerializedName("spread_bill_id")
    int spreadBillId;
    @SerializedName("spread_uuid")
    String spreadUuid;
    @SerializedName("spread_bill_no")
    String spreadBillNo;
    /**
     * Amounts are doubles kept as sent. The class computes no total from them, so spreadProfit or
     * spreadReceivable need not equal any sum of the other fields.
     */
    @SerializedName("spread_income")
    double spreadIncome;
    @SerializedName("spread_fee")
    double spreadFee;
    /**
     * 活动收入
     */
    @SerializedName("activity_income")
    double activityIncome;
    //活动支出
    @SerializedName("activity_expend")
    double activityExpend;
    @SerializedName("spread_profit")
    double spreadProfit;
    /**
     * Withheld tax and refunded tax are separate fields, each defaulting to 0 when absent, so a
     * missing key reads as no tax.
     */
    @SerializedName("withhold_individual_tax")
    double withholdIndividualTax;
    @SerializedName("refund_individual_tax")
    double refundIndividualTax;
    @SerializedName("spread_expenditure")
    double spreadExpenditure;
    @SerializedName("spread_receivable")
    double spreadReceivable;

    {
        // Uses the item_invoice_data resource directly instead of ITEM_DATA; both name the same
        // layout.
        setLayoutId(R.layout.item_invoice_data);
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(int billStatus) {
        this.billStatus = billStatus;
    }

    public int getSpreadBillId() {
        return spreadBillId;
    }

    public void setSpreadBillId(int spreadBillId) {
        this.spreadBillId = spreadBillId;
    }

    public String getSpreadUuid() {
        return spreadUuid;
    }

    public void setSpreadUuid(String spreadUuid) {
        this.spreadUuid = spreadUuid;
    }

    public String getSpreadBillNo() {
        return spreadBillNo;
    }

    public void setSpreadBillNo(String spreadBillNo) {
        this.spreadBillNo = spreadBillNo;
    }

    public double getSpreadIncome() {
        return spreadIncome;
    }

    public void setSpreadIncome(double spreadIncome) {
        this.spreadIncome = spreadIncome;
    }

    public double getSpreadFee() {
        return spreadFee;
    }

    public void setSpreadFee(double spreadFee) {
        this.spreadFee = spreadFee;
    }

    public double getSpreadProfit() {
        return spreadProfit;
    }

    public void setSpreadProfit(double spreadProfit) {
        this.spreadProfit = spreadProfit;
    }

    public double getWithholdIndividualTax() {
        return withholdIndividualTax;
    }

    public void setWithholdIndividualTax(double withholdIndividualTax) {
        this.withholdIndividualTax = withholdIndividualTax;
    }

    public double getRefundIndividualTax() {
        return refundIndividualTax;
    }

    public void setRefundIndividualTax(double refundIndividualTax) {
        this.refundIndividualTax = refundIndividualTax;
    }

    public double getSpreadReceivable() {
        return spreadReceivable;
    }

    public void setSpreadReceivable(double spreadReceivable) {
        this.spreadReceivable = spreadReceivable;
    }

    public double getSpreadExpenditure() {
        return spreadExpenditure;
    }

    public void setSpreadExpenditure(double spreadExpenditure) {
        this.spreadExpenditure = spreadExpenditure;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public double getActivityIncome() {
        return activityIncome;
    }

    public void setActivityIncome(double activityIncome) {
        this.activityIncome = activityIncome;
    }

    public double getActivityExpend() {
        return activityExpend;
    }

    public void setActivityExpend(double activityExpend) {
        this.activityExpend = activityExpend;
    }
}
