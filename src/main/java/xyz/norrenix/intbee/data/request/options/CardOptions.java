/*
 * Adds an optional card status filter to the base request options: getOptions returns the
 * inherited map and writes a card_status entry into it only when a status is set.
 */
package xyz.norrenix.intbee.data.request.options;

import java.util.Map;

import xyz.norrenix.intbee.data.Options;

public class CardOptions extends Options {

    public static final int CARD_DISPOSAL_STATUS = 1;

    private Integer cardStatus;

    public Integer getCardStatus() {
        return cardStatus;
    }

    @Override
    public Map<String, String> getOptions() {
        Map<String, String> options = super.getOptions();
        // A null status leaves the key out. Setting CARD_DISPOSAL_STATUS adds card_status with the
        // text "1".
        if (cardStatus != null) {
            options.put("card_status", String.valueOf(cardStatus));
        }
        return options;
    }

    public void setCardStatus(Integer cardStatus) {
        this.cardStatus = cardStatus;
    }

}
