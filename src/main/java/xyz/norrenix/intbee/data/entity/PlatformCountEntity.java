/*
 * Pairs a platform_id with a count. Both have setters, so the entity can be parsed by Gson or
 * assembled and updated in code, for example when a count changes.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class PlatformCountEntity extends BaseEntity {
    @SerializedName("platform_id")
    private int platformId;
    private int count;

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
