/*
 * Gson-mapped response carrying a list of InventoryEntity items from the key data, plus integer
 * inventory and sub card counts.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.InventoryEntity;

public class InventoryPackResp extends BaseResponse {

    @SerializedName("inventory_count")
    int inventoryCount;

    /**
     * Read from data; inventoryCount is sent separately, and nothing here ties it to the size of
     * this list.
     */
    @SerializedName("data")
    List<InventoryEntity> inventorys;

    @SerializedName("subcard_count")
    int subcardCount;

    public int getInventoryCount() {
        return inventoryCount;
    }

    public List<InventoryEntity> getInventorys() {
        return inventorys;
    }

    public int getSubcardCount() {
        return subcardCount;
    }

    public void setInventoryCount(int inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public void setInventorys(List<InventoryEntity> inventorys) {
        this.inventorys = inventorys;
    }

    public void setSubcardCount(int subcardCount) {
        this.subcardCount = subcardCount;
    }
}
