/*
 * Represents one notification message parsed by Gson. It carries an id, a status, text and a
 * creation time, plus nested Category, Action and Params objects that keep plain ids, names or
 * argument strings. noticeStatus is the only field with a setter, so a screen can change a
 * message's status locally. The static addLayout stamps one layout id on every message of a list
 * before display.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import xyz.norrenix.intbee.data.BaseEntity;

public class MessageEntity extends BaseEntity {
    private String id;
    @SerializedName("notice_status")
    private int noticeStatus;
    @SerializedName("notice_content")
    private String noticeContent;
    @SerializedName("creation_time")
    private long creationTime;
    /**
     * Category and Action have the same id-and-name shape but are separate types, each read from
     * its own JSON object.
     */
    private Category category;
    private Action action;
    /**
     * Holds up to three positional strings, args1 to args3. Any key missing from the JSON stays
     * null.
     */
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

    public long getCreationTime() {
        return creationTime;
    }

    public Category getCategory() {
        return category;
    }

    public Action getAction() {
        return action;
    }

    public Params getParams() {
        return params;
    }

    /**
     * Gives every message of the list the same item layout.
     */
    public static void addLayout(List<MessageEntity> entities, int layout) {
        // A null list is ignored rather than throwing, and an empty list leaves nothing to change.
        // Entries themselves are not checked, so each one must be non-null before setLayoutId is
        // called on it.
        if (entities == null) {
            return;
        }
        for (MessageEntity entity : entities) {
            entity.setLayoutId(layout);
        }
    }

    public static class Category implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class Action implements Serializable {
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
        private String args1;
        private String args2;
        private String args3;

        public String getArgs1() {
            return args1;
        }

        public String getArgs2() {
            return args2;
        }

        public String getArgs3() {
            return args3;
        }
    }
}
