/*
 * Card model with id, description, tag and image lists, a create_time long and a collect_count,
 * all read-only once Gson fills them; getEmptyEntity supplies a blank instance from the default
 * constructor.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseEntity;

public class WishCardEntity extends BaseEntity {
    private String id;
    private String description;
    private List<String> tags;
    private List<String> images;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("collect_count")
    private int collectCount;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getImages() {
        return images;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCollectCount() {
        return collectCount;
    }

    /**
     * A placeholder card with no content.
     */
    public static WishCardEntity getEmptyEntity() {
        // Each call makes a new object, so callers never share one placeholder; every String and
        // List is null and both numbers are 0.
        return new WishCardEntity();
    }
}
