/*
 * Request body for applying to a card, giving a reason, the card id and a list of platform ids
 * under snake_case keys. Unlike most requests around it, it does not extend BaseRequest.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApplyAcceptCardReq {

    @SerializedName("apply_reason")
    private String applyReason;
    @SerializedName("card_id")
    private long cardId;
    /**
     * The list is kept by reference as passed to setPlatformIds and is written as a JSON array of
     * integers.
     */
    @SerializedName("platform_ids")
    private List<Integer> platformIds;

    public String getApplyReason() {
        return applyReason;
    }

    public long getCardId() {
        return cardId;
    }

    public List<Integer> getPlatformIds() {
        return platformIds;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setPlatformIds(List<Integer> platformIds) {
        this.platformIds = platformIds;
    }
}
