/*
 * Read-only model of an article item: Gson fills title, param and imageUrl (from the image_url
 * key), and only getters expose them.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class SchoolArticleEntity extends BaseEntity {
    private String title;
    @SerializedName("image_url")
    private String imageUrl;
    private String param;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getParam() {
        return param;
    }
}
