/*
 * Holds a media id and a towxname string, mapped to media_id and towxname. The accessors copy them
 * without checks, so both stay null until set.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class WechatMaterialPreviewReq extends BaseRequest {

    @SerializedName("media_id")
    String mediaId;
    @SerializedName("towxname")
    String towxname;

    public String getMediaId() {
        return mediaId;
    }

    public String getTowxname() {
        return towxname;
    }


    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setTowxname(String towxname) {
        this.towxname = towxname;
    }
}
