/*
 * Holds one int that is serialized as trade_notice_type. It extends nothing, so unlike the other
 * request types here it carries no BaseRequest fields.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

public class NoticeTradeTypeReq {

    @SerializedName("trade_notice_type")
    int tradeNoticeType;

    public int getTradeNoticeType() {
        return tradeNoticeType;
    }

    public void setTradeNoticeType(int tradeNoticeType) {
        this.tradeNoticeType = tradeNoticeType;
    }
}
