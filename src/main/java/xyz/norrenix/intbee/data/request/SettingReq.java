/*
 * Carries notification settings as five ints: receive flags for email, phone, push and SMS, plus a
 * trade notice type. Each one is serialized under its own explicit JSON key. An unset value
 * defaults to 0, and Gson writes that 0 rather than dropping the field.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class SettingReq extends BaseRequest {

    @SerializedName("is_receive_email")
    int isReceiveEmail;
    @SerializedName("is_receive_phone")
    int isReceivePhone;
    @SerializedName("is_receive_push")
    int isReceivePush;
    /**
     * The field and its accessors are spelled isSeceiveSms, but the JSON key is is_receive_sms.
     * Callers reach it only through getIsSeceiveSms and setIsSeceiveSms.
     */
    @SerializedName("is_receive_sms")
    int isSeceiveSms;
    @SerializedName("trade_notice_type")
    int tradeNoticeType;

    public int getIsReceiveEmail() {
        return isReceiveEmail;
    }

    public int getIsReceivePhone() {
        return isReceivePhone;
    }

    public int getIsReceivePush() {
        return isReceivePush;
    }

    public int getIsSeceiveSms() {
        return isSeceiveSms;
    }

    public int getTradeNoticeType() {
        return tradeNoticeType;
    }


    public void setIsReceiveEmail(int isReceiveEmail) {
        this.isReceiveEmail = isReceiveEmail;
    }

    public void setIsReceivePhone(int isReceivePhone) {
        this.isReceivePhone = isReceivePhone;
    }

    public void setIsReceivePush(int isReceivePush) {
        this.isReceivePush = isReceivePush;
    }

    public void setIsSeceiveSms(int isSeceiveSms) {
        this.isSeceiveSms = isSeceiveSms;
    }

    public void setTradeNoticeType(int tradeNoticeType) {
        this.tradeNoticeType = tradeNoticeType;
    }
}
