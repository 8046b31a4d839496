/*
 * Holds one mutable boolean whose starting value comes from the constructor argument.
 */
package xyz.norrenix.intbee.event;

public class ShowState {
    private boolean show;

    public ShowState(boolean show) {
        this.show = show;
    }

    public boolean getShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
