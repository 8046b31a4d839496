/*
 * Carries one flag, delay, set at construction and read through getDelay.
 */
package xyz.norrenix.intbee.event;

public class HomePageDialogEvent {
    private boolean delay;

    public HomePageDialogEvent(boolean delay) {
        this.delay = delay;
    }

    public boolean getDelay() {
        return delay;
    }
}
