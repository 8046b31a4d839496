/*
 * Holds the four inputs of a postage lookup: card, district, postage id and quantity. It can also
 * turn them into a string map. The Gson annotations and the map use the same four key names, so
 * the values can go out either as a JSON body or as that map.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import xyz.norrenix.intbee.data.BaseRequest;

public class PostageMoneyReq extends BaseRequest {

    @SerializedName("card_id")
    long cardId;
    @SerializedName("district_code")
    int districtCode;
    @SerializedName("postage_id")
    String postageId;
    @SerializedName("quantity")
    int quantity;

    public long getCardId() {
        return cardId;
    }

    public int getDistrictCode() {
        return districtCode;
    }

    /**
     * Builds a new HashMap on each call, with all four keys always present. An unset quantity
     * gives "0", and a null postageId becomes the text "null" rather than a missing key.
     */
    public Map<String, String> getOptions() {
        Map<String, String> options = new HashMap<>();
        options.put("district_code", String.valueOf(districtCode));
        options.put("quantity", String.valueOf(quantity));
        options.put("postage_id", String.valueOf(postageId));
        options.put("card_id", String.valueOf(cardId));
        return options;
    }

    public String getPostageId() {
        return postageId;
    }

    public int getQuantity() {
        return quantity;
    }



    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setDistrictCode(int districtCode) {
        this.districtCode = districtCode;
    }

    public void setPostageId(String postageId) {
        this.postageId = postageId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
