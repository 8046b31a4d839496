/*
 * Response carrying one rebate value kept as text, with no serialization annotation on the field.
 */
package xyz.norrenix.intbee.data.response;

import xyz.norrenix.intbee.data.BaseResponse;

public class MaiLiMaiResp extends BaseResponse {

    String rebate;

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }
}
