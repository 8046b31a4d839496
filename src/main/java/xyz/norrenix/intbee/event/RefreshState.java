/*
 * Holds a tab number and a refresh flag. Each one-argument constructor sets only its own field,
 * leaving the other at 0 or false.
 */
package xyz.norrenix.intbee.event;

public class RefreshState {
    /**
     * The two tab constants are distinct bits, 1 and 2, but setTab stores any int as given.
     */
    public final static int TAB_ONE = 0x0001;
    public final static int TAB_TWO = 0x0002;

    int tab;
    boolean refreshNow;

    public RefreshState(){}

    public int getTab() {
        return tab;
    }

    public boolean isRefreshNow() {
        return refreshNow;
    }

    public void setRefreshNow(boolean refreshNow) {
        this.refreshNow = refreshNow;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public RefreshState(int refreshTab) {
        this.tab = refreshTab;
    }

    public RefreshState(boolean refreshNow) {
        this.refreshNow = refreshNow;
    }
}
