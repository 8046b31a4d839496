// Stand-in for the Umeng share SDK (not served): a WeChat mini program to share.
package com.umeng.socialize.media;

public class UMMin extends ShareMedia {

    /** Page shown by clients that can't open mini programs. */
    private final String webUrl;
    private String userName;
    private String path;

    public UMMin(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public boolean hasContent() {
        return userName != null && !userName.isEmpty() && path != null && !path.isEmpty();
    }
}
