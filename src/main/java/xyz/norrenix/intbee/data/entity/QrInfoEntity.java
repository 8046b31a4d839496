/*
 * Holds product and shop data in one flat record: the product icon, name and price, store and
 * shoppe names with an intro, target and pay URLs, a card type, spec and delivery flags, and
 * product and follow counts, all read from snake_case keys. Most fields have setters, so the
 * record can be filled or adjusted in code after parsing. freeDelivery, productCount and
 * followCount have no setters and come only from parsing.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class QrInfoEntity extends BaseEntity {
    @SerializedName("product_icon")
    private String productIcon;
    @SerializedName("product_name")
    private String productName;
    /**
     * A double. Without a product_price key it stays 0.0, which cannot be told apart from a real
     * zero price.
     */
    @SerializedName("product_price")
    private double productPrice;
    @SerializedName("store_name")
    private String storeName;
    /**
     * targetUrl and payUrl are separate strings, and nothing in this class chooses between them.
     */
    @SerializedName("target_url")
    private String targetUrl;
    @SerializedName("pay_url")
    private String payUrl;
    /**
     * A raw int code, and singleSpec beside it is a plain boolean. What each value means is left
     * to callers.
     */
    @SerializedName("card_type")
    private int cardType;
    @SerializedName("single_spec")
    private boolean singleSpec;
    /**
     * Has a getter only, so it keeps whatever free_delivery held when parsed, or false if the key
     * was absent.
     */
    @SerializedName("free_delivery")
    private boolean freeDelivery;
    /**
     * shoppe_name and shoppe_intro are stored apart from store_name, so both a store name and a
     * shoppe name can be present at once.
     */
    @SerializedName("shoppe_name")
    private String shoppeName;
    @SerializedName("shoppe_intro")
    private String shoppeIntro;
    @SerializedName("product_count")
    private int productCount;
    @SerializedName("follow_count")
    private int followCount;

    public String getProductIcon() {
        return productIcon;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public boolean isSingleSpec() {
        return singleSpec;
    }

    public void setSingleSpec(boolean singleSpec) {
        this.singleSpec = singleSpec;
    }

    public boolean isFreeDelivery() {
        return freeDelivery;
    }

    public String getShoppeName() {
        return shoppeName;
    }

    public void setShoppeName(String shoppeName) {
        this.shoppeName = shoppeName;
    }

    public String getShoppeIntro() {
        return shoppeIntro;
    }

    public void setShoppeIntro(String shoppeIntro) {
        this.shoppeIntro = shoppeIntro;
    }

    public int getProductCount() {
        return productCount;
    }

    public int getFollowCount() {
        return followCount;
    }
}
