/*
 * Sends the given sub-card ids as subcard_ids in list order. The list is kept by reference, not
 * copied.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseRequest;

public class SortCardReq extends BaseRequest {
    @SerializedName("subcard_ids")
    private List<Long> subcardIds;

    public SortCardReq(List<Long> subcardIds) {
        this.subcardIds = subcardIds;
    }
}
