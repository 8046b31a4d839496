/*
 * Wraps a list of bill entities. The field has no initializer, so it stays null until it is set.
 */
package xyz.norrenix.intbee.data.response;

import java.util.List;

import xyz.norrenix.intbee.data.entity.InvoiceBillEntity;

/**
 * @class: BillItemResponse
 * @desc: 账单清单
 */

public class BillItemResponse {

    List<InvoiceBillEntity> items;

    public List<InvoiceBillEntity> getItems() {
        return items;
    }

    public void setItems(List<InvoiceBillEntity> items) {
        this.items = items;
    }
}
