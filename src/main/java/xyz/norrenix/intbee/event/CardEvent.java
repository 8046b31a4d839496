/*
 * Carries a card id of type long, fixed at construction.
 */
package xyz.norrenix.intbee.event;

public class CardEvent {
    private long cardId;

    public CardEvent(long cardId) {
        this.cardId = cardId;
    }

    public long getCardId() {
        return cardId;
    }
}
