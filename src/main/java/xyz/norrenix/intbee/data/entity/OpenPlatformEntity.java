/*
 * Gson-mapped open platform entry with an id, a display name, an icon and a domain. Only domain
 * binds to a key equal to its field name; the other three use the snake_case keys in their
 * annotations. The accessors store and return fields with no checks.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

/**
 * 开放平台
 */

public class OpenPlatformEntity extends BaseEntity {
    private String domain;

    @SerializedName("platform_icon") private String platformIcon;

    @SerializedName("platform_id") private int platformId;

    @SerializedName("platform_name") private String platformName;

    public String getDomain() {
        return domain;
    }

    public String getPlatformIcon() {
        return platformIcon;
    }

    public int getPlatformId() {
        return platformId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setPlatformIcon(String platformIcon) {
        this.platformIcon = platformIcon;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }
}
