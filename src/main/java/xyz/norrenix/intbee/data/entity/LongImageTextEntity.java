/*
 * A long image-text post with a string id, title and cover, a list of LongContent blocks and
 * update_at as a long. Gson fills all of it, and nothing is writable afterwards.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseEntity;

public class LongImageTextEntity extends BaseEntity {
    private String id;
    private String title;
    private String cover;
    /**
     * Blocks keep the order of the JSON array, and the list stays null if the key is absent.
     */
    private List<LongContent> content;
    @SerializedName("update_at")
    private long updateAt;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public List<LongContent> getContent() {
        return content;
    }

    public long getUpdateAt() {
        return updateAt;
    }
}
