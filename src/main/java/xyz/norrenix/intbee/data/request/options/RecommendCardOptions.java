/*
 * Adds the card id to the base options on every call.
 */
package xyz.norrenix.intbee.data.request.options;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import xyz.norrenix.intbee.data.Options;

public class RecommendCardOptions extends Options {
    @SerializedName("card_id")
    private long cardId;

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    @Override
    public Map<String, String> getOptions() {
        Map<String, String> options = super.getOptions();
        // Always put, even when never set, in which case card_id=0 is sent.
        options.put("card_id", String.valueOf(cardId));
        return options;
    }
}
