/*
 * Holds a shared flag, a URL string, a content string and an int status, all set together by the
 * four-argument constructor, and each one replaceable afterwards through its own setter.
 */
package xyz.norrenix.intbee.event;

public class ShareInfo {
    private boolean isShared;
    private String shareUrl;
    private String content;
    private int status;


    public ShareInfo(boolean isShared, String shareUrl, String content, int status) {
        this.isShared = isShared;
        this.shareUrl = shareUrl;
        this.content = content;
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getStatus() {
        return status;
    }

    public boolean isShared() {
        return isShared;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Pairs with isShared() in bean style: the setter drops the is prefix, so the property reads
     * as shared.
     */
    public void setShared(boolean shared) {
        isShared = shared;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
