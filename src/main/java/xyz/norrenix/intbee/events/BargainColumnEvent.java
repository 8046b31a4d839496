/*
 * An event object carrying one boolean flag, which stays false until the setter is called.
 */
package xyz.norrenix.intbee.events;

public class BargainColumnEvent {

    private boolean isShowBargainColumn;

    public boolean isShowBargainColumn() {
        return isShowBargainColumn;
    }

    public void setShowBargainColumn(boolean showBargainColumn) {
        isShowBargainColumn = showBargainColumn;
    }
}
