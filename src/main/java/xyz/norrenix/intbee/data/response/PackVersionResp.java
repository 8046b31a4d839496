/*
 * Holds two VersionResp values, one read from the JSON key android and one from ios, through plain
 * getters and setters; either stays null when its key is missing.
 */
package xyz.norrenix.intbee.data.response;

public class PackVersionResp {

    private VersionResp android;
    private VersionResp ios;

    public VersionResp getAndroid() {
        return android;
    }

    public VersionResp getIos() {
        return ios;
    }

    public void setAndroid(VersionResp android) {
        this.android = android;
    }

    public void setIos(VersionResp ios) {
        this.ios = ios;
    }
}
