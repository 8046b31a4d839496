/*
 * Carries an order number, sent as order_no, and a free-text reason for a refund.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class RefundReasonReq extends BaseRequest {
    @SerializedName("order_no")
    private String orderNo;
    private String reason;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
