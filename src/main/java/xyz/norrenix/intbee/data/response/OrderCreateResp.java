/*
 * Carries the numeric order_id and the string order_no, matched by their snake_case field names
 * without annotations.
 */
package xyz.norrenix.intbee.data.response;

import xyz.norrenix.intbee.data.BaseResponse;

public class OrderCreateResp extends BaseResponse {
    private long order_id;
    private String order_no;

    public long getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }
}
