/*
 * Gson-mapped response holding one string read from long_img, passed through unchanged.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class LongBuildImageResp extends BaseResponse {
    @SerializedName("long_img")
    String longImg;

    public String getLongImg() {
        return longImg;
    }

    public void setLongImg(String longImg) {
        this.longImg = longImg;
    }
}
