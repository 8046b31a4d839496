/*
 * Describes a return for an order. It holds the order number, type and reason, how the goods go
 * back (delivery way, carrier number and tracking number), a message and a list of photos. Several
 * fields carry explicit snake_case JSON keys, and none of them is checked here.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseRequest;

public class ReturnReasonReq extends BaseRequest {
    @SerializedName("order_no")
    private String orderNo;
    private String type;
    private String reason;
    /**
     * The three delivery fields are sent as delivery_way, delivery_company_no and delivery_no, so
     * renaming the Java fields does not change the payload.
     */
    @SerializedName("delivery_way")
    private String deliveryWay;
    @SerializedName("delivery_company_no")
    private String deliveryCompanyNo;
    @SerializedName("delivery_no")
    private String deliveryNo;
    private String message;
    /**
     * The caller's list is stored by reference rather than copied, so later changes to it show up
     * when the request is serialized.
     */
    private List<String> photos;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setDeliveryWay(String deliveryWay) {
        this.deliveryWay = deliveryWay;
    }

    public void setDeliveryCompanyNo(String deliveryCompanyNo) {
        this.deliveryCompanyNo = deliveryCompanyNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
}
