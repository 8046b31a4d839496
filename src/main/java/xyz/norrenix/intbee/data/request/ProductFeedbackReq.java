/*
 * Carries the body of a product feedback request: Gson writes each private field under the JSON
 * key named in its @SerializedName annotation, and the plain getters and setters read and fill
 * those fields, with anything BaseRequest declares serialized alongside.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class ProductFeedbackReq extends BaseRequest {

    @SerializedName("category_name")
    private String categoryName;
    /**
     * A primitive long, so an id that is never set is still written as 0 rather than left out of
     * the JSON.
     */
    @SerializedName("product_id")
    private long productId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("feedback_type")
    private String feedbackType;
    /**
     * This is a single String despite the plural "images" key, and the JSON carries the key, not
     * the field name.
     */
    @SerializedName("images")
    private String image;
    @SerializedName("card_id")
    private long cardId;

    public long getCardId() {
        return cardId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public String getImage() {
        return image;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
