/*
 * Carries an int type; the no-arg constructor leaves it at 0.
 */
package xyz.norrenix.intbee.event;

public class RefreshEvent {
    private int type;

    public RefreshEvent() {
    }

    public RefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
