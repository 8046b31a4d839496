/*
 * Gson-mapped message carrying a title, content, button text, a uri, a uuid and an integer value.
 * The getters and setters store and return fields with no checks or conversion.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

/**
 * integral mgs
 *
 */

public class IntegralMgsEntity extends BaseEntity {
    /**
     * Bound to the all-lowercase key "btntext", so JSON that spells the key "btnText" leaves this
     * null; the other unannotated fields bind to keys equal to their field names.
     */
    @SerializedName("btntext") private String btnText;

    private String content;

    @SerializedName("integralValue") private int integralValue;

    private String title;

    private String uri;

    private String uuid;

    public String getBtnText() {
        return btnText;
    }

    public String getContent() {
        return content;
    }

    public int getIntegralValue() {
        return integralValue;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIntegralValue(int integralValue) {
        this.integralValue = integralValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
