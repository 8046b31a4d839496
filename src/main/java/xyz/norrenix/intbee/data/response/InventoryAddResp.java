/*
 * Gson-mapped response returning one inventory_id, held as a String rather than a number.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class InventoryAddResp extends BaseResponse {

    @SerializedName("inventory_id")
    String inventoryId;

    public String getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }
}
