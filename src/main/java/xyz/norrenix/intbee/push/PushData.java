/*
 * Gson-mapped model of a notification's extras JSON, with each field bound to its JSON key through
 * @SerializedName. The receiver reads only the URI and the title to route and record pushes. The
 * class is Serializable, so instances can be placed in Bundles or Intents.
 */
package xyz.norrenix.intbee.push;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushData implements Serializable {
    @SerializedName("uri")
    private String uri;     //推送打开的url

    /**
     * Starts as an empty string rather than null and has no setter. When the JSON lacks plan_id,
     * Gson builds the object through the default constructor and this initial value stays.
     */
    @SerializedName("plan_id")
    private String planId = "";

    @SerializedName("title")
    private String title;   //推送title

    /**
     * Type and the four numbered args are package-private, so code in this package can read and
     * write them without the accessors.
     */
    @SerializedName("type")
    String type;

    @SerializedName("args1")
    String firstArg;

    @SerializedName("args2")
    String secondArg;

    @SerializedName("args3")
    String thirdArg;

    @SerializedName("args4")
    String fourthArg;

    public String getUri() {
        return uri;
    }

    public String getFirstArg() {
        return firstArg;
    }

    public String getSecondArg() {
        return secondArg;
    }

    public String getThirdArg() {
        return thirdArg;
    }

    public String getFourthArg() {
        return fourthArg;
    }

    public String getPlanId() {
        return planId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setFirstArg(String firstArg) {
        this.firstArg = firstArg;
    }

    public void setSecondArg(String secondArg) {
        this.secondArg = secondArg;
    }

    public void setThirdArg(String thirdArg) {
        this.thirdArg = thirdArg;
    }

    public void setFourthArg(String fourthArg) {
        this.fourthArg = fourthArg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
