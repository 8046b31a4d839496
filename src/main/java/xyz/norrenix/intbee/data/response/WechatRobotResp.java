/*
 * Maps auto-reply settings from a response: an int from auto_reply and three strings from alias,
 * followed_reply and default_reply, each with a getter and a setter.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class WechatRobotResp extends BaseResponse {

    /**
     * auto_reply : 1
     * followed_reply : 感谢关注
     */

    @SerializedName("auto_reply")
    int autoReply;
    @SerializedName("alias")
    String alias;
    @SerializedName("followed_reply")
    String followedReply;
    @SerializedName("default_reply")
    String defaultReply;

    public String getAlias() {
        return alias;
    }

    /**
     * Returns the raw int from auto_reply, which is 0 both when the key is absent and when it is
     * sent as 0.
     */
    public int getAutoReply() {
        return autoReply;
    }

    public String getDefaultReply() {
        return defaultReply;
    }

    public String getFollowedReply() {
        return followedReply;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAutoReply(int autoReply) {
        this.autoReply = autoReply;
    }

    public void setDefaultReply(String defaultReply) {
        this.defaultReply = defaultReply;
    }

    public void setFollowedReply(String followedReply) {
        this.followedReply = followedReply;
    }
}
