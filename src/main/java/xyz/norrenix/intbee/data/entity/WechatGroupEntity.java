/*
 * Read-only record with string id and material_id, a title, thumb_url, a send_at timestamp held as
 * a long and an integer publish_status, each mapped from its snake_case key by Gson.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class WechatGroupEntity extends BaseEntity {
    private String id;
    @SerializedName("material_id")
    private String materialId;
    private String title;
    @SerializedName("thumb_url")
    private String thumbUrl;
    @SerializedName("send_at")
    private long sendAt;
    /**
     * publish_status stays a raw int; this class defines no meaning for its values.
     */
    @SerializedName("publish_status")
    private int publishStatus;

    public String getId() {
        return id;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public long getSendAt() {
        return sendAt;
    }

    public int getPublishStatus() {
        return publishStatus;
    }
}
