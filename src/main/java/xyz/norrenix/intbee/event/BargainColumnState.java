/*
 * Holds one mutable boolean, false until set, read through getShowBargainColumn.
 */
package xyz.norrenix.intbee.event;

public class BargainColumnState {
    private boolean showBargainColumn;

    public boolean getShowBargainColumn() {
        return showBargainColumn;
    }

    public void setShowBargainColumn(boolean showBargainColumn) {
        this.showBargainColumn = showBargainColumn;
    }
}
