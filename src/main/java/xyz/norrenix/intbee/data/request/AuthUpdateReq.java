/*
 * Request body updating a blog name and a fan count, sent as "blog_name" and "fans_count". The fan
 * count is a primitive int, so it is sent as 0 if never set.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class AuthUpdateReq extends BaseRequest {

    @SerializedName("blog_name")
    private String blogName;
    @SerializedName("fans_count")
    private int fansCount;

    public String getBlogName() {
        return blogName;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setBlogName(String blogName) {
        this.blogName = blogName;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }
}
