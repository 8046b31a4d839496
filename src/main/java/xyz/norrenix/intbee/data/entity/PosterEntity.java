/*
 * A poster record from Gson with an int id, a name, a full image, a thumbnail from
 * image_thumbnail, a cover from cover_image and a share count from share_count. All fields are
 * read-only after parsing.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class PosterEntity extends BaseEntity {
    /**
     * An int here, unlike the long ids some other entities use.
     */
    private int id;
    private String name;
    private String image;
    @SerializedName("image_thumbnail")
    private String imageThumbnail;
    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("share_count")
    private int shareCount;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getImageThumbnail() {
        return imageThumbnail;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public int getShareCount() {
        return shareCount;
    }
}
