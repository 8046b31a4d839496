/*
 * Sets a shop background. The Java names bgType and bgImg map to the keys counter_bg_type and
 * counter_bg_img.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class UpdateShoppeBgReq extends BaseRequest {
    /**
     * Primitive int, so 0 is sent when never set.
     */
    @SerializedName("counter_bg_type")
    private int bgType;
    @SerializedName("counter_bg_img")
    private String bgImg;

    public void setBgType(int bgType) {
        this.bgType = bgType;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }
}
