/*
 * Request body holding a URL and a platform id, sent by Gson as "url" and
 * "open_group_platform_id".
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class AddOpenGourpReq extends BaseRequest {

    /**
     * Starts at 1, so Gson sends 1 unless the caller sets another value.
     */
    @SerializedName("open_group_platform_id")
    private int openGroupPlatformId=1;
    private String url;

    public int getOpenGroupPlatformId() {
        return openGroupPlatformId;
    }

    public String getUrl() {
        return url;
    }

    public void setOpenGroupPlatformId(int openGroupPlatformId) {
        this.openGroupPlatformId = openGroupPlatformId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
