/*
 * Request selecting cards by a list of integer ids, sent as card_ids, with sorting options; sortBy
 * goes out under the lowercase sortby key and order under its own name.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseRequest;

public class CardByCardIdReq extends BaseRequest {
    @SerializedName("card_ids")
    private List<Integer> cardIds;
    @SerializedName("sortby")
    private String sortBy;
    private String order;

    public void setCardIds(List<Integer> cardIds) {
        this.cardIds = cardIds;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
