/*
 * Gson-mapped summary of one notice group: its numeric type and name, the latest content and
 * image, a status, an action object and an unread count. getIconResId turns the type into a
 * drawable resource id for display, and the other methods only read or write fields. The TYPE_
 * constants are the codes that type is compared against.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.BaseEntity;

/**
 * notice group entity
 *
 */

public class NoticeGroupEntity extends BaseEntity {
    /**
     * The codes are not consecutive (1, 2, 4, 8, 9), so any new code must differ from all of these
     * to stay distinguishable.
     */
    public static final int TYPE_TASK = 1;
    public static final int TYPE_ACTIVITY = 2;
    public static final int TYPE_SYSTEM = 4;
    public static final int TYPE_COMMENT_NOTICE = 8;
    public static final int TYPE_LIKE_NOTICE = 9;

    /**
     * Has no annotation, so Gson fills this from the key "type".
     */
    private int type;
    @SerializedName("type_name") private String typeName;
    @SerializedName("create_time") private long createTime;
    @SerializedName("notice_status") private int noticeStatus;
    @SerializedName("notice_content") private String noticeContent;
    @SerializedName("notice_image") private String noticeImage;
    @SerializedName("action") private NoticeEntity.NoticeAction action;
    /**
     * Filled from the JSON key "count".
     */
    @SerializedName("count") private int unreadCount;

    public NoticeEntity.NoticeAction getAction() {
        return action;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * TYPE_ACTIVITY gives the activity icon and TYPE_TASK the remind icon. Every other value,
     * including TYPE_SYSTEM, TYPE_COMMENT_NOTICE, TYPE_LIKE_NOTICE and unknown codes, falls to the
     * system icon; for example, type 9 returns R.drawable.ic_notice_system.
     */
    public int getIconResId() {
        switch (type) {
            case TYPE_ACTIVITY:
                return R.drawable.ic_notice_activity;
            case TYPE_TASK:
                return R.drawable.ic_notice_remind;
            default:
                return R.drawable.ic_notice_system;
        }
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeImage() {
        return noticeImage;
    }

    public int getNoticeStatus() {
        return noticeStatus;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeStatus(int noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
