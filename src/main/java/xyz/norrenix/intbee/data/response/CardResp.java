/*
 * Gson-mapped response pairing a card status code with the list of card entities read from the
 * JSON key data.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;

public class CardResp extends BaseResponse {

    @SerializedName("card_status")
    int cardStatus;

    /**
     * Gson fills this from the key data, not cards, and the list stays null when that key is
     * absent.
     */
    @SerializedName("data")
    List<IntBeeCardEntity> cards;

    public int getCardStatus() {
        return cardStatus;
    }

    public List<IntBeeCardEntity> getCards() {
        return cards;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setCards(List<IntBeeCardEntity> cards) {
        this.cards = cards;
    }
}
