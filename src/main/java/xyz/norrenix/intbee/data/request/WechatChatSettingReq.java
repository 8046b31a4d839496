package xyz.norrenix.intbee.data.request;

import xyz.norrenix.intbee.data.BaseRequest;

public class WechatChatSettingReq extends BaseRequest {
    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The chat bot settings; a name() is the setting key.
     */
    public enum Type {
        auto_reply, followed_reply, default_reply, alias
    }
}
