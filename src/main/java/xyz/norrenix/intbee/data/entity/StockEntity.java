/*
 * Holds one stock entry of a product, filled from JSON through Gson's serialized names, and
 * derives from it a remaining stock count and three display strings. The count subtracts units
 * already sold and units currently selected from the total quantity. The three string methods walk
 * the same standards list in order and differ only in whether names are included and in the
 * separator used.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseEntity;

public class StockEntity extends BaseEntity {

    @SerializedName("product_id")
    private long productId;
    @SerializedName("standards")
    private List<StandardItemEntity> standards;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("saled_quantity")
    private int saledQuantity;
    /**
     * With no annotation, Gson maps this field from the JSON key "sku", which is its own name.
     */
    private String sku;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("selling_price")
    private double sellingPrice;
    @SerializedName("product_title")
    private String productTitle;
    @SerializedName("product_image")
    private String productImage;
    @SerializedName("original_price")
    private double originalPrice;

    /**
     * The JSON mapping gives this field no custom key, and only setSelectQty changes it;
     * getStockCount reads it.
     */
    private int selectQty;

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Image of the product as an order line shows it.
     */
    public String getProductImage() {
        return productImage;
    }

    /**
     * Price of the line before any discount, as an order shows it.
     */
    public double getOriginalPrice() {
        return originalPrice;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSaledQuantity() {
        return saledQuantity;
    }

    public int getSelectQty() {
        return selectQty;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public String getSku() {
        return sku;
    }

    public List<StandardItemEntity> getStandards() {
        return standards;
    }

    /**
     * The result is clamped at zero so that over-selection never shows a negative count. For
     * example, quantity 10, saled 3 and selectQty 4 give 3, while selectQty 9 would give -2 and so
     * returns 0.
     */
    public int getStockCount() {
        int count = Math.max(quantity - saledQuantity - selectQty, 0);
        return count;
    }

    /**
     * Builds "name value" pairs joined by "; ", and the last pair has no separator after it. For
     * example, [Color/Red, Size/M] gives "Color Red; Size M". An empty list gives "", and a null
     * list throws NullPointerException.
     */
    public String getStockNameValue() {
        String stuValue = "";
        List<StandardItemEntity> standards = getStandards();
        for (int i = 0; i < standards.size(); i++) {
            StandardItemEntity stuItem = standards.get(i);
            if (i == standards.size() - 1) {
                stuValue += stuItem.getName() + " " + stuItem.getValue();
            } else {
                stuValue += stuItem.getName() + " " + stuItem.getValue() + "; ";
            }
        }
        return stuValue;
    }

    /**
     * Joins only the values, separated by ", ", so [Red, M] gives "Red, M". An empty list gives
     * "".
     */
    public String getStuValueForCardDetail() {
        String stuValue = "";
        List<StandardItemEntity> standards = getStandards();
        for (int i = 0; i < standards.size(); i++) {
            if (i == standards.size() - 1) {
                stuValue += standards.get(i).getValue();
            } else {
                stuValue += standards.get(i).getValue() + ", ";
            }
        }
        return stuValue;
    }

    /**
     * This is the same walk as getStuValueForCardDetail, except that values are separated by "; ".
     * For example, [Red, M] gives "Red; M".
     */
    public String getStuValueForOrder() {
        String stuValue = "";
        List<StandardItemEntity> standards = getStandards();
        for (int i = 0; i < standards.size(); i++) {
            if (i == standards.size() - 1) {
                stuValue += standards.get(i).getValue();
            } else {
                stuValue += standards.get(i).getValue() + "; ";
            }
        }
        return stuValue;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSaledQuantity(int saledQuantity) {
        this.saledQuantity = saledQuantity;
    }

    public void setSelectQty(int selectQty) {
        this.selectQty = selectQty;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStandards(List<StandardItemEntity> standards) {
        this.standards = standards;
    }
}
