/*
 * Gson-mapped response bundling one InventoryEntity with its list of sub card entities and two
 * integer counts. The Java names do not all match the JSON keys: subcardCount reads subcard_num
 * and subcards reads sub_cards.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.entity.InventoryEntity;

public class InventoryDetailPackResp extends BaseResponse {
    @SerializedName("inventory")
    InventoryEntity inventory;

    @SerializedName("inventory_count")
    int inventoryCount;

    /**
     * The key is subcard_num, not subcard_count as in InventoryPackResp; keep the annotation if
     * the field is renamed.
     */
    @SerializedName("subcard_num")
    int subcardCount;

    /**
     * The count above is a separate value and is not checked against the size of this list.
     */
    @SerializedName("sub_cards")
    List<IntBeeCardEntity> subcards;

    public InventoryEntity getInventory() {
        return inventory;
    }

    public int getInventoryCount() {
        return inventoryCount;
    }

    public int getSubcardCount() {
        return subcardCount;
    }

    public List<IntBeeCardEntity> getSubcards() {
        return subcards;
    }

    public void setInventory(InventoryEntity inventory) {
        this.inventory = inventory;
    }

    public void setInventoryCount(int inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public void setSubcardCount(int subcardCount) {
        this.subcardCount = subcardCount;
    }

    public void setSubcards(List<IntBeeCardEntity> subcards) {
        this.subcards = subcards;
    }
}
