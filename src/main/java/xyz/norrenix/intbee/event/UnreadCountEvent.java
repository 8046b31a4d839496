package xyz.norrenix.intbee.event;

import xyz.norrenix.intbee.IntbeeApplication;

public class UnreadCountEvent {
    /**
     * Tells the screens that the unread count may have changed.
     */
    public static void post() {
        IntbeeApplication.getInstance().getEventBus().post(new UnreadCountEvent());
    }
}
