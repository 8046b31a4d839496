/*
 * Search results: the JSON key data is mapped onto the field cards, so renaming the field does not
 * change the key it reads from.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;

public class SearchIntBeeCardResp extends BaseResponse {

    @SerializedName("data")
    private List<IntBeeCardEntity> cards;

    public List<IntBeeCardEntity> getCards() {
        return cards;
    }

    public void setCards(List<IntBeeCardEntity> cards) {
        this.cards = cards;
    }
}
