/*
 * Carries the user profile fields (alias, icon, email, tags) and the counter fields (background
 * image, introduction, icon, name). Only the fields given a value are non-null when serialized.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class UpdateUserReq extends BaseRequest {
    private String alias;
    private String icon;
    private String email;
    /**
     * Sent as user_tags and held as one string rather than a list.
     */
    @SerializedName("user_tags")
    private String userTags;
    @SerializedName("counter_bg_img")
    private String counterBgImg;
    @SerializedName("counter_introduction")
    private String counterIntroduction;
    @SerializedName("counter_icon")
    private String counterIcon;
    @SerializedName("counter_name")
    private String counterName;

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The only getter in the class, letting callers read back the tags they set.
     */
    public String getUserTags() {
        return userTags;
    }

    public void setUserTags(String userTags) {
        this.userTags = userTags;
    }

    public void setCounterBgImg(String counterBgImg) {
        this.counterBgImg = counterBgImg;
    }

    public void setCounterIntroduction(String counterIntroduction) {
        this.counterIntroduction = counterIntroduction;
    }

    public void setCounterIcon(String counterIcon) {
        this.counterIcon = counterIcon;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }
}
