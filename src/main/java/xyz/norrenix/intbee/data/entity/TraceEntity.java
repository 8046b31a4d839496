/*
 * One trace record holding a station text and a time text, mapped by Gson from the capitalised
 * AcceptStation and AcceptTime keys; both fields also have setters.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class TraceEntity extends BaseEntity {
    @SerializedName("AcceptStation")
    private String acceptStation;
    /**
     * acceptTime stays a raw string; no parsing or time zone handling happens here.
     */
    @SerializedName("AcceptTime")
    private String acceptTime;

    public String getAcceptStation() {
        return acceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }
}
