/*
 * Holds six string settings that Gson fills from a response body, each mapped from a JSON key by
 * its SerializedName annotation; a missing key leaves its field null.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class VerifyRuleResp extends BaseResponse {

    @SerializedName("service_qr")
    String customServiceQr;

    @SerializedName("mobile_cn")
    String mobileCn;

    @SerializedName("txc_link")
    String txcLink;

    @SerializedName("douyin_checked_scope")
    String douYinCheckedScope;

    @SerializedName("douyin_scope")
    String douYinScope;

    /**
     * The JSON key and the field name differ here: intbee_redpacket_rule lands in this field and
     * is read through getShareRewardTaskRule.
     */
    @SerializedName("intbee_redpacket_rule")
    String shareRewardTaskRule;

    public String getDouYinCheckedScope() {
        return douYinCheckedScope;
    }

    public String getDouYinScope() {
        return douYinScope;
    }

    public String getMobileCn() {
        return mobileCn;
    }

    public String getTxcLink() {
        return txcLink;
    }

    public String getCustomServiceQr() {
        return customServiceQr;
    }

    public String getShareRewardTaskRule() {
        return shareRewardTaskRule;
    }

    /**
     * Only the service QR, mobile and txc link fields have setters; the two douyin scopes and the
     * reward rule change only through deserialization or direct field access from the same
     * package.
     */
    public void setCustomServiceQr(String customServiceQr) {
        this.customServiceQr = customServiceQr;
    }

    public void setMobileCn(String mobileCn) {
        this.mobileCn = mobileCn;
    }

    public void setTxcLink(String txcLink) {
        this.txcLink = txcLink;
    }
}
