/*
 * Holds a summary of views for products, read from JSON. It has four comparison figures as doubles
 * and a nested object with yesterday's totals. Gson fills the top-level fields and then builds
 * YesterdayData from the object under the key "yesterday". Callers reach yesterday's totals
 * through getYesterdayData, which returns null when that key is absent from the JSON.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class WechatProductTotalViewEntity extends BaseEntity {

    /**
     * The four comparison fields are doubles, so they can hold fractional values, unlike the
     * whole-number totals in YesterdayData.
     */
    @SerializedName("compare_order_num")
    double compareOrderNum;
    @SerializedName("compare_product_views")
    double compareProductViews;
    @SerializedName("compare_total_transfer")
    double compareTotalTransfer;
    @SerializedName("compare_visitor_views")
    double compareVisitorViews;
    /**
     * The JSON key "yesterday" maps to a Java field with a different name. The field stays null if
     * the key is missing.
     */
    @SerializedName("yesterday")
    YesterdayData yesterdayData;

    public double getCompareOrderNum() {
        return compareOrderNum;
    }

    public double getCompareProductViews() {
        return compareProductViews;
    }

    public double getCompareTotalTransfer() {
        return compareTotalTransfer;
    }

    public double getCompareVisitorViews() {
        return compareVisitorViews;
    }

    public YesterdayData getYesterdayData() {
        return yesterdayData;
    }

    public void setCompareOrderNum(double compareOrderNum) {
        this.compareOrderNum = compareOrderNum;
    }

    public void setCompareProductViews(double compareProductViews) {
        this.compareProductViews = compareProductViews;
    }

    public void setCompareTotalTransfer(double compareTotalTransfer) {
        this.compareTotalTransfer = compareTotalTransfer;
    }

    public void setCompareVisitorViews(double compareVisitorViews) {
        this.compareVisitorViews = compareVisitorViews;
    }

    public void setYesterdayData(YesterdayData yesterdayData) {
        this.yesterdayData = yesterdayData;
    }

    /**
     * The nested class is static, so Gson can create it without an instance of the outer class.
     */
    public static class YesterdayData {

        /**
         * The order and view totals are longs, but totalTransfer is a double.
         */
        @SerializedName("total_order_num")
        long totalOrderNum;
        @SerializedName("total_product_views")
        long totalProductViews;
        @SerializedName("total_transfer")
        double totalTransfer;
        @SerializedName("total_visitor_views")
        long totalVisitorViews;

        public long getTotalOrderNum() {
            return totalOrderNum;
        }

        public long getTotalProductViews() {
            return totalProductViews;
        }

        public double getTotalTransfer() {
            return totalTransfer;
        }

        public long getTotalVisitorViews() {
            return totalVisitorViews;
        }

        public void setTotalOrderNum(long totalOrderNum) {
            this.totalOrderNum = totalOrderNum;
        }

        public void setTotalProductViews(long totalProductViews) {
            this.totalProductViews = totalProductViews;
        }

        public void setTotalTransfer(double totalTransfer) {
            this.totalTransfer = totalTransfer;
        }

        public void setTotalVisitorViews(long totalVisitorViews) {
            this.totalVisitorViews = totalVisitorViews;
        }
    }
}
