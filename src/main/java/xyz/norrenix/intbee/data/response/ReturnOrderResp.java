/*
 * Return-order data mapped from six keys: delivery company number, delivery number, delivery way,
 * a message, the order number and a uuid. All six are strings with plain accessors. Values that
 * look numeric, such as delivery numbers, are kept as text exactly as sent and are never parsed.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class ReturnOrderResp extends BaseResponse {


    /**
     * deliveryCompanyNo and deliveryWay are free strings here. This class does not map them to any
     * carrier or method, so their meaning is decided wherever they are read.
     */
    @SerializedName("delivery_company_no")
    private String deliveryCompanyNo;

    @SerializedName("delivery_no")
    private String deliveryNo;

    @SerializedName("delivery_way")
    private String deliveryWay;

    @SerializedName("message")
    private String message;

    @SerializedName("order_no")
    private String orderNo;

    @SerializedName("uuid")
    private String uuid;

    public String getDeliveryCompanyNo() {
        return deliveryCompanyNo;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getDeliveryWay() {
        return deliveryWay;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDeliveryCompanyNo(String deliveryCompanyNo) {
        this.deliveryCompanyNo = deliveryCompanyNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public void setDeliveryWay(String deliveryWay) {
        this.deliveryWay = deliveryWay;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
