/*
 * Carries a product id and whether the product is now wanted, both fixed at construction.
 */
package xyz.norrenix.intbee.event;

public class ProductWantEvent {
    private long productId;
    private boolean wanted;

    public ProductWantEvent(long productId, boolean wanted) {
        this.productId = productId;
        this.wanted = wanted;
    }

    public long getProductId() {
        return productId;
    }

    public boolean isWanted() {
        return wanted;
    }
}
