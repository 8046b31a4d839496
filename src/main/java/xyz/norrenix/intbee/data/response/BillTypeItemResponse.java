/*
 * Wraps a list of bill type entries under the items key. The list is null until it is set or read.
 */
package xyz.norrenix.intbee.data.response;

import java.util.List;

import xyz.norrenix.intbee.data.entity.BillTypeEntity;

public class BillTypeItemResponse {
    List<BillTypeEntity> items;

    public List<BillTypeEntity> getItems() {
        return items;
    }

    public void setItems(List<BillTypeEntity> items) {
        this.items = items;
    }
}
