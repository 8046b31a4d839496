/*
 * Gson-mapped response carrying two counters, inventory_count and subcard_count, both primitive
 * ints.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class CounterNumResp extends BaseResponse {

    /**
     * A missing key leaves the counter at 0, which is the same value the server would send for an
     * empty count.
     */
    @SerializedName("inventory_count")
    int inventoryCount;

    @SerializedName("subcard_count")
    int subcardCount;

    public int getInventoryCount() {
        return inventoryCount;
    }

    public int getSubcardCount() {
        return subcardCount;
    }

    public void setInventoryCount(int inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public void setSubcardCount(int subcardCount) {
        this.subcardCount = subcardCount;
    }
}
