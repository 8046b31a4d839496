/*
 * Gson-mapped share counter for one platform: the platform id, the number of shares and the time
 * of the last share. It uses the same platform_id key and int type as OpenPlatformEntity. The
 * accessors only store and return values.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

/**
 * share counting
 *
 */

public class ShareCountEntity extends BaseEntity {
    @SerializedName("last_shared_time") private long lastSharedTime;
    @SerializedName("platform_id") private int platformId;
    @SerializedName("shared_count") private int sharedCount;

    public long getLastSharedTime() {
        return lastSharedTime;
    }

    public int getPlatformId() {
        return platformId;
    }

    public int getSharedCount() {
        return sharedCount;
    }

    public void setLastSharedTime(long lastSharedTime) {
        this.lastSharedTime = lastSharedTime;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setSharedCount(int sharedCount) {
        this.sharedCount = sharedCount;
    }
}
