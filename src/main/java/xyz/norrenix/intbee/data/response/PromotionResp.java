/*
 * Reads a promotion name and description from snake_case keys through annotations; both are null
 * when their keys are missing.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class PromotionResp extends BaseResponse {
    @SerializedName("promotion_name")
    private String promotionName;
    @SerializedName("promotion_description")
    private String promotionDescription;

    public String getPromotionName() {
        return promotionName;
    }

    public String getPromotionDescription() {
        return promotionDescription;
    }
}
