/*
 * Read-only post record mapped by Gson: string ids id and wei_id, text, send_time as a long,
 * image_url, weblink and an integer publish_status.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class WeiboBlogEntity extends BaseEntity {
    private String id;
    @SerializedName("wei_id")
    private String weiId;
    private String text;
    /**
     * send_time is kept as a raw long; its unit and zone are not fixed here.
     */
    @SerializedName("send_time")
    private long sendTime;
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * weblink has no annotation, so it uses the field name as its key.
     */
    private String weblink;
    @SerializedName("publish_status")
    private int publishStatus;

    public String getId() {
        return id;
    }

    public String getWeiId() {
        return weiId;
    }

    public String getText() {
        return text;
    }

    public long getSendTime() {
        return sendTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getWeblink() {
        return weblink;
    }

    public int getPublishStatus() {
        return publishStatus;
    }
}
