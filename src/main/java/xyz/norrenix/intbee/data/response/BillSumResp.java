package xyz.norrenix.intbee.data.response;

import xyz.norrenix.intbee.data.BaseResponse;

/**
 * Holds bill totals: counts and money sums for settled and unsettled bills, sums of tax and
 * returned tax, and a spread-sale sum. No field is annotated, so a reader that binds by field name
 * needs camelCase keys such as notSettleCount, unlike the snake_case keys in the annotated
 * response classes.
 */
public class BillSumResp extends BaseResponse {
    /**
     * Counts are ints and sums are doubles. Nothing here computes or checks any relation between
     * them, for example that a count of 0 comes with a sum of 0.
     */
    private int notSettleCount;
    private double notSettleMoneySum;
    private double returnTaxMoneySum;
    private int settleCount;
    private double settleMoneySum;
    private double spreadSellMoneySum;
    private double taxMoneySum;

    public int getNotSettleCount() {
        return notSettleCount;
    }

    public double getNotSettleMoneySum() {
        return notSettleMoneySum;
    }

    public double getReturnTaxMoneySum() {
        return returnTaxMoneySum;
    }

    public int getSettleCount() {
        return settleCount;
    }

    public double getSettleMoneySum() {
        return settleMoneySum;
    }

    public double getSpreadSellMoneySum() {
        return spreadSellMoneySum;
    }

    public double getTaxMoneySum() {
        return taxMoneySum;
    }

    public void setNotSettleCount(int notSettleCount) {
        this.notSettleCount = notSettleCount;
    }

    public void setNotSettleMoneySum(double notSettleMoneySum) {
        this.notSettleMoneySum = notSettleMoneySum;
    }

    public void setReturnTaxMoneySum(double returnTaxMoneySum) {
        this.returnTaxMoneySum = returnTaxMoneySum;
    }

    public void setSettleCount(int settleCount) {
        this.settleCount = settleCount;
    }

    public void setSettleMoneySum(double settleMoneySum) {
        this.settleMoneySum = settleMoneySum;
    }

    public void setSpreadSellMoneySum(double spreadSellMoneySum) {
        this.spreadSellMoneySum = spreadSellMoneySum;
    }

    public void setTaxMoneySum(double taxMoneySum) {
        this.taxMoneySum = taxMoneySum;
    }
}
