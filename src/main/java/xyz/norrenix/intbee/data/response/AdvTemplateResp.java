/*
 * Holds a parsed reply with one image URL and a list of cards, each card carrying product, price,
 * reward, count and store values. Gson fills the fields from the JSON keys given in the
 * annotations, and callers only read them back through getters.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseEntity;
import xyz.norrenix.intbee.data.BaseResponse;

public class AdvTemplateResp extends BaseResponse {
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * No key annotation, so Gson matches the JSON key "cards"; the list stays null when that key
     * is absent.
     */
    private List<AdvTemplateCard> cards;

    public String getImageUrl() {
        return imageUrl;
    }

    public List<AdvTemplateCard> getCards() {
        return cards;
    }

    /**
     * Static nested class, so Gson can build it without an outer instance; its numeric fields read
     * 0 when their keys are missing.
     */
    public static class AdvTemplateCard extends BaseEntity {
        @SerializedName("card_id")
        private long cardId;
        @SerializedName("product_id")
        private String productId;
        @SerializedName("product_name")
        private String productName;
        @SerializedName("product_icon")
        private String productIcon;
        @SerializedName("product_price")
        private double productPrice;
        private double reward;
        @SerializedName("spread_num")
        private int spreadNum;
        @SerializedName("store_name")
        private String storeName;

        public long getCardId() {
            return cardId;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductIcon() {
            return productIcon;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public double getReward() {
            return reward;
        }

        public int getSpreadNum() {
            return spreadNum;
        }

        public String getStoreName() {
            return storeName;
        }
    }
}
