/*
 * Carries a user's uuid and whether that user is now followed, both fixed at construction.
 */
package xyz.norrenix.intbee.event;

public class FollowUserEvent {
    private String uuid;
    private boolean followed;

    public FollowUserEvent(String uuid, boolean followed) {
        this.uuid = uuid;
        this.followed = followed;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isFollowed() {
        return followed;
    }
}
