/*
 * Post model with a type code, a pic_urls image list and a retweeted_status field that nests
 * another instance of the same class.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseEntity;

public class WeiboArticleEntity extends BaseEntity {
    private int type;
    @SerializedName("pic_urls")
    private List<String> picUrls;
    /**
     * Recursive field; null when the JSON has no retweeted_status, so callers must check before
     * reading it.
     */
    @SerializedName("retweeted_status")
    private WeiboArticleEntity retweetedStatus;

    public int getType() {
        return type;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    public WeiboArticleEntity getRetweetedStatus() {
        return retweetedStatus;
    }
}
