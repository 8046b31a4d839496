/*
 * Message payload with uuid, title, content, a uri and button text from the btn_text key. Title
 * and content have setters so they can be replaced after parsing, while uuid, uri and btnText stay
 * read-only.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class ValueTaskMsgEntity extends BaseEntity {
    private String uuid;
    private String title;
    private String content;
    private String uri;
    @SerializedName("btn_text")
    private String btnText;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUri() {
        return uri;
    }

    public String getBtnText() {
        return btnText;
    }
}
