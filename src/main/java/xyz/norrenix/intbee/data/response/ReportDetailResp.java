/*
 * Holds one report's text fields, an editable flag, a product id, a share URL, a creation time and
 * several profile strings from a reply; no setters exist, so all values stay as parsed.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class ReportDetailResp extends BaseResponse {
    private String title;
    private String description;
    /**
     * Reads false when the key is missing.
     */
    private boolean editable;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("share_url")
    private String shareUrl;
    /**
     * A long holding whatever number the reply sends; no unit conversion happens here.
     */
    @SerializedName("creation_time")
    private long creationTime;
    private String icon;
    private String alias;
    @SerializedName("wx_public")
    private String wxPublic;
    private String weibo;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isEditable() {
        return editable;
    }

    public String getProductId() {
        return productId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public String getIcon() {
        return icon;
    }

    public String getAlias() {
        return alias;
    }

    public String getWxPublic() {
        return wxPublic;
    }

    public String getWeibo() {
        return weibo;
    }
}
