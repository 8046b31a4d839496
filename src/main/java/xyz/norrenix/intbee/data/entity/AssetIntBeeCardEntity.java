/*
 * Holds one card record read from JSON by Gson, each field filled from the snake_case key in its
 * SerializedName. Extending BaseEntity makes it a BaseAdapter item, but unlike
 * BillOrderDetailEntity it sets no layout id in its constructor. It has no logic: every getter
 * returns its field as stored and every setter overwrites it.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

/**
 * IntBee Card
 */
public class AssetIntBeeCardEntity extends BaseEntity {

  /**
   * When the JSON omits a key, Gson leaves the field at its Java default, so a missing card_id
   * reads as 0 here.
   */
  @SerializedName("card_id")
  private long cardId;

  @SerializedName("card_no")
  private String cardNo;

  @SerializedName("card_status")
  private int cardStatus;

  @SerializedName("order_count")
  private int orderCount;

  @SerializedName("product_icon")
  private String productIcon;

  @SerializedName("product_id")
  private String productId;

  @SerializedName("product_name")
  private String productName;

  /**
   * Price is kept as a double straight from the JSON number, with no rounding.
   */
  @SerializedName("product_price")
  private double productPrice;

  /**
   * Reward is a String, not a number, so any formatting it carries is kept as received.
   */
  @SerializedName("product_reward")
  private String productReward;

  @SerializedName("shared_count")
  private int sharedCount;

  @SerializedName("store_name")
  private String storeName;

  /**
   * A separate id from card_id, read from its own key; both default to 0 when absent.
   */
  @SerializedName("sub_card_id")
  private long subCardId;

  public long getCardId() {
    return cardId;
  }

  public String getCardNo() {
    return cardNo;
  }

  public int getCardStatus() {
    return cardStatus;
  }

  public int getOrderCount() {
    return orderCount;
  }

  public String getProductIcon() {
    return productIcon;
  }

  public String getProductId() {
    return productId;
  }

  public String getProductName() {
    return productName;
  }

  public double getProductPrice() {
    return productPrice;
  }

  public String getProductReward() {
    return productReward;
  }

  public int getSharedCount() {
    return sharedCount;
  }

  public String getStoreName() {
    return storeName;
  }

  public long getSubCardId() {
    return subCardId;
  }

  public void setCardId(long cardId) {
    this.cardId = cardId;
  }

  public void setCardNo(String cardNo) {
    this.cardNo = cardNo;
  }

  public void setCardStatus(int cardStatus) {
    this.cardStatus = cardStatus;
  }

  public void setOrderCount(int orderCount) {
    this.orderCount = orderCount;
  }

  public void setProductIcon(String productIcon) {
    this.productIcon = productIcon;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public void setProductPrice(double productPrice) {
    this.productPrice = productPrice;
  }

  public void setProductReward(String productReward) {
    this.productReward = productReward;
  }

  public void setSharedCount(int sharedCount) {
    this.sharedCount = sharedCount;
  }

  public void setStoreName(String storeName) {
    this.storeName = storeName;
  }

  public void setSubCardId(long subCardId) {
    this.subCardId = subCardId;
  }
}
