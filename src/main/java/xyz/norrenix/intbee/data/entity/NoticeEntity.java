/*
 * Models one notice parsed by Gson: an id, a status, text, an image and a creation time. It also
 * holds a NoticeAction with an id and a name, and a Params block with a title, action_uri, uuid,
 * five argument strings and an image. Only noticeStatus can be changed after parsing.
 * parseTopicContent turns a raw topic content string into display text by handing it to the
 * companion of ContentEntity.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import xyz.norrenix.intbee.data.BaseEntity;
import xyz.norrenix.intbee.data.topic.ContentEntity;

public class NoticeEntity extends BaseEntity {
    private String id;
    @SerializedName("notice_status")
    private int noticeStatus;
    @SerializedName("notice_content")
    private String noticeContent;
    @SerializedName("notice_image")
    private String noticeImage;
    @SerializedName("creation_time")
    private long creationTime;
    /**
     * This notice type has no category field, unlike MessageEntity. Its action uses its own
     * NoticeAction type.
     */
    private NoticeAction action;
    private Params params;

    public String getId() {
        return id;
    }

    public int getNoticeStatus() {
        return noticeStatus;
    }

    public void setNoticeStatus(int noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeImage() {
        return noticeImage;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public NoticeAction getAction() {
        return action;
    }

    public Params getParams() {
        return params;
    }

    /**
     * The text of a topic content message, its JSON fields turned into lines.
     */
    public String parseTopicContent(String content) {
        // A null content yields an empty string without calling the parser. Any other value, even
        // an empty string, goes to parseMessage, which Java reaches through the Kotlin companion
        // object.
        return content == null ? "" : ContentEntity.Companion.parseMessage(content);
    }

    public static class NoticeAction implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class Params implements Serializable {
        private String title;
        /**
         * Only action_uri is renamed. The other Params fields use their own names as JSON keys.
         */
        @SerializedName("action_uri")
        private String actionUri;
        private String uuid;
        private String args1;
        private String args2;
        private String args3;
        private String args4;
        private String args5;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getActionUri() {
            return actionUri;
        }

        public String getUuid() {
            return uuid;
        }

        public String getArgs1() {
            return args1;
        }

        public String getArgs2() {
            return args2;
        }

        public String getArgs3() {
            return args3;
        }

        public String getArgs4() {
            return args4;
        }

        public String getArgs5() {
            return args5;
        }

        public String getImage() {
            return image;
        }
    }
}
