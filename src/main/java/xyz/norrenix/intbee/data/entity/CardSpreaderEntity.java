/*
 * Describes a promoter card as the API returns it: its id, alias, icon, image, product count and
 * follow state.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class CardSpreaderEntity extends BaseEntity {
    /**
     * A long, so ids beyond the int range still parse.
     */
    @SerializedName("spreader_id")
    private long spreaderId;
    private String alias;
    private String icon;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("product_count")
    private int productCount;
    /**
     * Kept as the raw int from "is_followed", not a boolean.
     */
    @SerializedName("is_followed")
    private int isFollowed;

    public long getSpreaderId() {
        return spreaderId;
    }

    public String getAlias() {
        return alias;
    }

    public String getIcon() {
        return icon;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getProductCount() {
        return productCount;
    }

    public int getIsFollowed() {
        return isFollowed;
    }

    /**
     * The only setter, so the follow state can be updated in place after a follow or unfollow
     * without reloading the card.
     */
    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }
}
