/*
 * Holds two integer counts, be_followed_count and card_count, parsed by Gson. Each reads 0 when
 * its key is absent from the JSON.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

//用户的扩展信息
public class UserExpandInfoResp extends BaseResponse {
    @SerializedName("be_followed_count")
    private int beFollowedCount;
    @SerializedName("card_count")
    private int cardCount;

    public int getBeFollowedCount() {
        return beFollowedCount;
    }

    public int getCardCount() {
        return cardCount;
    }

    public void setBeFollowedCount(int beFollowedCount) {
        this.beFollowedCount = beFollowedCount;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }
}
