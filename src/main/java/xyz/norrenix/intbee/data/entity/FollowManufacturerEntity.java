/*
 * Describes one followed manufacturer as Gson reads it from snake_case keys: a numeric id, a uuid
 * string, the shop name, an icon and a product count, all read-only after parsing.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class FollowManufacturerEntity extends BaseEntity {
    /**
     * Declared as a long, so ids beyond the int range still parse.
     */
    @SerializedName("manufacture_id")
    private long manufactureId;
    @SerializedName("manufacture_uuid")
    private String manufactureUuid;
    @SerializedName("shop_name")
    private String shopName;
    private String icon;
    @SerializedName("product_count")
    private int productCount;

    public long getManufactureId() {
        return manufactureId;
    }

    public String getManufactureUuid() {
        return manufactureUuid;
    }

    public String getShopName() {
        return shopName;
    }

    public String getIcon() {
        return icon;
    }

    public int getProductCount() {
        return productCount;
    }
}
