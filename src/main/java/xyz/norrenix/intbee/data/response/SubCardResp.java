/*
 * Card list response: the key data fills cards, and card_status is an int code returned raw, 0 if
 * absent.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;

public class SubCardResp extends BaseResponse {

    @SerializedName("card_status")
    int cardStatus;

    /**
     * Uses the same key-to-field mapping as SearchIntBeeCardResp: the key data lands in the field
     * named cards.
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
