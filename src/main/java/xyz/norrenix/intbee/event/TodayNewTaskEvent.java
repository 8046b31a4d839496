/*
 * Carries one flag, hasNew, fixed at construction and read through getHasNew.
 */
package xyz.norrenix.intbee.event;

public class TodayNewTaskEvent {
    private boolean hasNew;

    public TodayNewTaskEvent(boolean hasNew) {
        this.hasNew = hasNew;
    }

    public boolean getHasNew() {
        return hasNew;
    }
}
