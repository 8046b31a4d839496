/*
 * Response wrapping a list of card entities in a private field named cards, with no serialization
 * annotation on that field.
 */
package xyz.norrenix.intbee.data.response;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;

public class FIntBeeCardResp extends BaseResponse {

    private List<IntBeeCardEntity> cards;

    public List<IntBeeCardEntity> getCards() {
        return cards;
    }

    public void setCards(List<IntBeeCardEntity> cards) {
        this.cards = cards;
    }
}
