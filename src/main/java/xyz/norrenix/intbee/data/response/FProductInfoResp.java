/*
 * Reads two integer counts from the keys "product_count" and "follower_count"; each stays 0 when
 * its key is missing.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class FProductInfoResp extends BaseResponse {
    @SerializedName("product_count")
    private int productCount;
    @SerializedName("follower_count")
    private int followerCount;

    public int getProductCount() {
        return productCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }
}
