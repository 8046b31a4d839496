/*
 * Holds a card pack: a list of card entities and the card status it was read for. It does not
 * extend BaseResponse, and the cards list is null when the key is absent.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;

public class CardPackResp {

    /**
     * Here card_status is a plain int that defaults to 0. The same key in CardOptions is a
     * nullable Integer, where null leaves the key out.
     */
    @SerializedName("card_status")
    int cardStatus;

    @SerializedName("cards")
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
