/*
 * Response body carrying one integer, subcard_id, on top of whatever BaseResponse holds.
 */
package xyz.norrenix.intbee.data.response;

import xyz.norrenix.intbee.data.BaseResponse;

public class CardRefuseResp extends BaseResponse {
    int subcard_id;

    public int getSubcard_id() {
        return subcard_id;
    }

    public void setSubcard_id(int subcard_id) {
        this.subcard_id = subcard_id;
    }
}
