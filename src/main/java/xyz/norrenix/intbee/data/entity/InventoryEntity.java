/*
 * Models one inventory entry read from snake_case keys. The id, title, remarks and sub-card count
 * can be edited. The use flag, images, like count and the list of IntBeeCardEntity sub-cards are
 * read-only. The selected flag has no serialized name, so it is read from a key named selected if
 * one is present and otherwise starts false; setSelected lets a list mark entries.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseEntity;

public class InventoryEntity extends BaseEntity {
    @SerializedName("inventory_id")
    private String inventoryId;
    private String title;
    private String remarks;
    @SerializedName("is_used")
    private boolean used;
    private boolean selected;
    /**
     * Both product_images, a list, and product_image, a single string, are mapped. Either may be
     * absent and then stays null.
     */
    @SerializedName("product_images")
    private List<String> productImages;
    @SerializedName("product_image")
    private String productImage;
    /**
     * A count stored apart from the sub_cards list. Nothing here derives it from the list's size,
     * so the two values can differ.
     */
    @SerializedName("subcard_num")
    private int subcardNum;
    @SerializedName("like_num")
    private int likeNum;
    @SerializedName("sub_cards")
    private List<IntBeeCardEntity> subCards;

    public String getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public boolean isUsed() {
        return used;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<String> getProductImages() {
        return productImages;
    }

    public String getProductImage() {
        return productImage;
    }

    public int getSubcardNum() {
        return subcardNum;
    }

    public void setSubcardNum(int subcardNum) {
        this.subcardNum = subcardNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public List<IntBeeCardEntity> getSubCards() {
        return subCards;
    }
}
