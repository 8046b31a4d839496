/*
 * A read-only friend record from Gson: alias and icon come from their own keys, and create_time is
 * kept as a raw long.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class FriendEntity extends BaseEntity {
    private String alias;
    private String icon;
    @SerializedName("create_time")
    private long createTime;

    public String getAlias() {
        return alias;
    }

    public String getIcon() {
        return icon;
    }

    public long getCreateTime() {
        return createTime;
    }
}
