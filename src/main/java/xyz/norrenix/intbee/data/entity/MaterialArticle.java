/*
 * One article inside a material item: a title and a thumbnail URL read from thumb_url, both
 * read-only.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class MaterialArticle extends BaseEntity {
    private String title;
    @SerializedName("thumb_url")
    private String thumbUrl;

    public String getTitle() {
        return title;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
