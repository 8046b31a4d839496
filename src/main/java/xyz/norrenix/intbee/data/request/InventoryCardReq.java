/*
 * Request body listing subcard ids, sent as a JSON array of numbers under "subcards". Note that
 * the field name, subcardIds, differs from that key.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseRequest;

public class InventoryCardReq extends BaseRequest {

    @SerializedName("subcards")
    List<Long> subcardIds;

    public List<Long> getSubcardIds() {
        return subcardIds;
    }

    public void setSubcardIds(List<Long> subcardIds) {
        this.subcardIds = subcardIds;
    }
}
