/*
 * A privilege whose Java names differ from its JSON keys: content fills description, icon fills
 * imageUrl and is_unlocked fills isHaving.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class PrivilegeEntity extends BaseEntity {
    private String title;
    @SerializedName("content")
    private String description;
    @SerializedName("icon")
    private String imageUrl;
    /**
     * An int flag, not a boolean, returned unchanged by getIsHaving.
     */
    @SerializedName("is_unlocked")
    private int isHaving;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsHaving() {
        return isHaving;
    }
}
