/*
 * Gson-mapped response giving an integer available integral plus two text fields,
 * expiration_integral_detail and rule_sug_content, returned exactly as received.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class IntegralShowResp extends BaseResponse {
    /**
     * A primitive int, so a missing key reads as 0.
     */
    @SerializedName("available_integral")
    private int availableIntegral;
    /**
     * The expiration detail arrives as one String, not a structure, so the caller must parse any
     * breakdown inside it.
     */
    @SerializedName("expiration_integral_detail")
    private String expirationIntegralDetail;
    @SerializedName("rule_sug_content")
    private String ruleSugContent;

    public int getAvailableIntegral() {
        return availableIntegral;
    }

    public String getExpirationIntegralDetail() {
        return expirationIntegralDetail;
    }

    public String getRuleSugContent() {
        return ruleSugContent;
    }

    public void setAvailableIntegral(int availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    public void setExpirationIntegralDetail(String expirationIntegralDetail) {
        this.expirationIntegralDetail = expirationIntegralDetail;
    }

    public void setRuleSugContent(String ruleSugContent) {
        this.ruleSugContent = ruleSugContent;
    }
}
