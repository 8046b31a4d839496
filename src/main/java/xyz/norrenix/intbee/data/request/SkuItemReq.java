/*
 * Describes one line of a sku selection: quantity, sku code, specification name (sent as
 * spec_name) and unit price. All four are fixed at construction and can only be read afterwards.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class SkuItemReq extends BaseRequest {
    private int quantity;
    private String sku;
    @SerializedName("spec_name")
    private String specName;
    /**
     * Stored as a double, so prices are kept in binary floating point rather than exact decimals.
     */
    private double price;

    public SkuItemReq(int quantity, String sku, String specName, double price) {
        this.quantity = quantity;
        this.sku = sku;
        this.specName = specName;
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSku() {
        return sku;
    }

    public String getSpecName() {
        return specName;
    }

    public double getPrice() {
        return price;
    }
}
