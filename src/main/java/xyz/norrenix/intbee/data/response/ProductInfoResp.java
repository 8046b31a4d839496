/*
 * Reads a title, a price, a shop name and an image URL for one product; values are only exposed
 * through getters.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class ProductInfoResp extends BaseResponse {
    private String title;
    /**
     * Held as a double, so prices are not exact decimals.
     */
    private double price;
    @SerializedName("shop_name")
    private String shopName;
    @SerializedName("image_url")
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public String getShopName() {
        return shopName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
