/*
 * Holds one history record with message id, title, two read counts, share count, reference date
 * and a target_user value. Gson fills the snake_case JSON keys through the SerializedName
 * annotations, while msgid and title bind by their own field names. The constructor sets a fixed
 * item layout id through the base class.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.BaseEntity;

public class WechatHisEntity extends BaseEntity {

    String msgid;
    String title;
    /**
     * Gson binds each annotated field to the quoted key instead of to its field name, so renaming
     * the Java field leaves parsing unchanged.
     */
    @SerializedName("int_page_read_count")
    int intPageReadCount;
    @SerializedName("ori_page_read_count")
    int oriPageReadCount;
    @SerializedName("share_count")
    int shareCount;
    @SerializedName("ref_date")
    String refDate;
    @SerializedName("target_user")
    int targetUser;

    /**
     * Gson calls a no-argument constructor when one exists, so parsed records get this layout id
     * as well.
     */
    public WechatHisEntity() {
        setLayoutId(R.layout.item_wechat_his);
    }

    public int getTargetUser() {
        return targetUser;
    }

    public void setTargetUser(int targetUser) {
        this.targetUser = targetUser;
    }

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIntPageReadCount() {
        return intPageReadCount;
    }

    public void setIntPageReadCount(int intPageReadCount) {
        this.intPageReadCount = intPageReadCount;
    }

    public int getOriPageReadCount() {
        return oriPageReadCount;
    }

    public void setOriPageReadCount(int oriPageReadCount) {
        this.oriPageReadCount = oriPageReadCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public String getRefDate() {
        return refDate;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }
}
