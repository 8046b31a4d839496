/*
 * Notification settings: an email address plus is_receive_email and trade_notice_type, both stored
 * as raw ints.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class SettingResp extends BaseResponse {

    @SerializedName("email")
    String email;


    /**
     * Kept as an int code rather than a boolean, so callers compare the number themselves; 0 is
     * also what an absent key produces.
     */
    @SerializedName("is_receive_email")
    int isReceiveEmail;

    @SerializedName("trade_notice_type")
    int tradeNoticeType;


    public String getEmail() {
        return email;
    }

    public int getIsReceiveEmail() {
        return isReceiveEmail;
    }

    public int getTradeNoticeType() {
        return tradeNoticeType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsReceiveEmail(int isReceiveEmail) {
        this.isReceiveEmail = isReceiveEmail;
    }

    public void setTradeNoticeType(int tradeNoticeType) {
        this.tradeNoticeType = tradeNoticeType;
    }
}
