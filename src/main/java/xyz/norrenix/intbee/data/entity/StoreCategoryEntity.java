/*
 * Tree node for a store category: Gson fills id, name, icon and a child_category list of nested
 * nodes, while itemType and select have setters for view state. Implementing MultiItemEntity lets
 * the library's multi-type adapters read getItemType to choose a row layout per item.
 */
package xyz.norrenix.intbee.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseEntity;

public class StoreCategoryEntity extends BaseEntity implements MultiItemEntity {
    private int id;
    private String name;
    private String icon;
    /**
     * Recursive: each child is another StoreCategoryEntity, and the list stays null when the key
     * is absent.
     */
    @SerializedName("child_category")
    private List<StoreCategoryEntity> childCategory;
    private int itemType;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public List<StoreCategoryEntity> getChildCategory() {
        return childCategory;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
