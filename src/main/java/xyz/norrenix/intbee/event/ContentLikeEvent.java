/*
 * Carries a content id and whether that content is now liked; both are set once in the constructor
 * and only read afterwards.
 */
package xyz.norrenix.intbee.event;

public class ContentLikeEvent {
    private String contentId;
    private boolean liked;

    public ContentLikeEvent(String contentId, boolean liked) {
        this.contentId = contentId;
        this.liked = liked;
    }

    public String getContentId() {
        return contentId;
    }

    public boolean isLiked() {
        return liked;
    }
}
