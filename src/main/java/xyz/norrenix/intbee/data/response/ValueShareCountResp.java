/*
 * Carries one integer, share_count, from a Gson-parsed response; it reads 0 when the key is
 * missing.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class ValueShareCountResp extends BaseResponse {
    @SerializedName("share_count")
    int shareCount;

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }
}
