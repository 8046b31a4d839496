// Stand-in for the OpenIM SDK (not served): one conversation; latestMsg is its last message as JSON text.
package io.openim.android.sdk.models;

public class ConversationInfo {

    private String conversationID;
    private int conversationType;
    private String userID;
    private String groupID;
    private String showName;
    private String faceURL;
    private int unreadCount;
    private String latestMsg;
    private long latestMsgSendTime;

    public String getConversationID() {
        return conversationID;
    }

    public int getConversationType() {
        return conversationType;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceURL() {
        return faceURL;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getLatestMsg() {
        return latestMsg;
    }

    public long getLatestMsgSendTime() {
        return latestMsgSendTime;
    }
}
