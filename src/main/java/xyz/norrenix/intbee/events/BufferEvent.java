/*
 * An event object with a single loadNow flag. The no-argument constructor leaves it false, and the
 * other constructor sets it through the setter.
 */
package xyz.norrenix.intbee.events;

public class BufferEvent  {

    boolean loadNow;

    public BufferEvent() {

    }

    public BufferEvent(boolean loadNow) {
        setLoadNow(loadNow);
    }

    public boolean isLoadNow() {
        return loadNow;
    }

    public void setLoadNow(boolean loadNow) {
        this.loadNow = loadNow;
    }
}
