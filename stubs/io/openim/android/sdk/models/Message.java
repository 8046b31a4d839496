// Stand-in for the OpenIM SDK (not served): a chat message, also read from its JSON text.
package io.openim.android.sdk.models;

import java.io.Serializable;

public class Message implements Serializable {

    private String serverMsgID;
    /** 101 text, 102 picture, 104 video, 110 custom. */
    private int contentType;
    private String content;

    public String getServerMsgID() {
        return serverMsgID;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }
}
