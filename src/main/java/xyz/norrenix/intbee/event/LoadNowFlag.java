/*
 * Holds one boolean flag, false by default or set by the one-argument constructor through
 * setLoadNow.
 */
package xyz.norrenix.intbee.event;

public class LoadNowFlag {
    boolean loadNow;

    public LoadNowFlag(){}

    public boolean getLoadNow() {
        return loadNow;
    }

    public void setLoadNow(boolean loadNow) {
        this.loadNow = loadNow;
    }

    public LoadNowFlag(boolean loadNow) {
        this.setLoadNow(loadNow);
    }
}
