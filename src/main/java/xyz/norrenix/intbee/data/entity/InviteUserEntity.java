/*
 * Gson-mapped invited user with mobile, register date, uuid and a header icon URL, plus an
 * emptyFlag that callers can set. The accessors only store and return the fields.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

/**
 * Invite User
 *
 */

public class InviteUserEntity extends BaseEntity {

    /**
     * Has no annotation, so Gson reads this from a key spelled exactly "headerIconUrl"; uuid and
     * emptyFlag are bound by their field names in the same way.
     */
    private String headerIconUrl;

    @SerializedName("mobile") private String mobile;

    /**
     * The JSON key is "register_date" even though the field and its accessors say registerTime.
     */
    @SerializedName("register_date") private long registerTime;

    private String uuid;

    private boolean emptyFlag;

    public boolean isEmptyFlag() {
        return emptyFlag;
    }

    public void setEmptyFlag(boolean emptyFlag) {
        this.emptyFlag = emptyFlag;
    }

    public String getHeaderIconUrl() {
        return headerIconUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setHeaderIconUrl(String headerIconUrl) {
        this.headerIconUrl = headerIconUrl;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
