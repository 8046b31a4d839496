/*
 * Add carries a title and remarks; Update extends Add with an inventory_id, so an update sends all
 * of Add's fields plus the id.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class InventoryReq extends BaseRequest {
    public static class Add extends BaseRequest {
        private String title;
        private String remarks;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }

    public static class Update extends Add {
        /**
         * Set through setInventoryId; with no getter, only serialization reads it.
         */
        @SerializedName("inventory_id")
        private String inventoryId;

        public void setInventoryId(String inventoryId) {
            this.inventoryId = inventoryId;
        }
    }
}
