/*
 * Maps the view statistics of one product from JSON into package-private fields. These cover order
 * and view counts, a status, a subcard id, a transfer amount, and the product's id, name and icon.
 * Gson fills the fields through their serialized names, and each field has a plain getter and
 * setter.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class WechatProductViewEntity extends BaseEntity {

    @SerializedName("order_num")
    int orderNum;
    @SerializedName("product_icon")
    String productIcon;
    /**
     * The same JSON key "product_id" is a long in StockEntity but an int here.
     */
    @SerializedName("product_id")
    int productId;
    @SerializedName("product_name")
    String productName;
    @SerializedName("product_views")
    int productViews;
    /**
     * The status is a raw int code, and nothing in this class interprets it.
     */
    @SerializedName("status")
    int status;
    @SerializedName("subcard_id")
    int subcardId;
    /**
     * This is the only fractional field in the class; every other number here is an int.
     */
    @SerializedName("transfer")
    double transfer;
    @SerializedName("visitor_views")
    int visitorViews;

    public int getOrderNum() {
        return orderNum;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductViews() {
        return productViews;
    }

    public int getStatus() {
        return status;
    }

    public int getSubcardId() {
        return subcardId;
    }

    public double getTransfer() {
        return transfer;
    }

    public int getVisitorViews() {
        return visitorViews;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductViews(int productViews) {
        this.productViews = productViews;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubcardId(int subcardId) {
        this.subcardId = subcardId;
    }

    public void setTransfer(double transfer) {
        this.transfer = transfer;
    }

    public void setVisitorViews(int visitorViews) {
        this.visitorViews = visitorViews;
    }
}
