/*
 * Maps the fields of a trade notice from JSON keys onto private int fields, using Gson serialized
 * names. The class declares no methods, so its values are set and read only by reflection, which
 * is how Gson fills them.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

public class TradeNoticeEntity {

    @SerializedName("creation_time")
    private int creationTime;
    @SerializedName("notice_category")
    private int noticeCategory;
    @SerializedName("notice_content")
    private int noticeContent;
    @SerializedName("notice_id")
    private int noticeId;
    @SerializedName("notice_status")
    private int noticeStatus;
    @SerializedName("notice_type")
    private int noticeType;
    @SerializedName("push_status")
    private int pushStatus;
    @SerializedName("user_role")
    private int userRole;
    @SerializedName("uuid")
    private int uuid;
    /**
     * Only the annotation's key "user_id" affects the JSON mapping. The Java field name does not.
     */
    @SerializedName("user_id")
    private int user_id;
}
