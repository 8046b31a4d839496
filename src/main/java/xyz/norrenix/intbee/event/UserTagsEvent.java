/*
 * Event carrying the user's tags as one string, read through getUserTags.
 */
package xyz.norrenix.intbee.event;

public class UserTagsEvent {
    private String userTags;

    public UserTagsEvent(String userTags) {
        this.userTags = userTags;
    }

    public String getUserTags() {
        return userTags;
    }
}
