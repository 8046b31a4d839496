/*
 * Gson-mapped response whose list of card entities is read from the JSON key data.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;

public class HotIntBeeCardResp extends BaseResponse {

    /**
     * Gson writes private fields through reflection; a null list means the data key was missing or
     * null.
     */
    @SerializedName("data")
    private List<IntBeeCardEntity> cards;

    public List<IntBeeCardEntity> getCards() {
        return cards;
    }

    public void setCards(List<IntBeeCardEntity> cards) {
        this.cards = cards;
    }
}
