/*
 * Holds a single boolean that starts false; setShow changes it.
 */
package xyz.norrenix.intbee.event;

public class ShowToggle {
    private boolean show;

    public boolean getShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
