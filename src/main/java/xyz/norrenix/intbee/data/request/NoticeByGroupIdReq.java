/*
 * Carries a list of integer notice types under the JSON key notice_type. The setter keeps the
 * caller's list reference, and the field stays null until it is set.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseRequest;

public class NoticeByGroupIdReq extends BaseRequest {

    @SerializedName("notice_type")
    private List<Integer> noticeType;

    public List<Integer> getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(List<Integer> noticeType) {
        this.noticeType = noticeType;
    }
}
