package xyz.norrenix.intbee.ui.cardtask.detail.event;

/**
 * Posted when a card's limited-time activity multiplies the commission; carries the multiple.
 */
public class MultipleEvent {
    private final double multiple;

    public MultipleEvent(double multiple) {
        this.multiple = multiple;
    }

    public double getMultiple() {
        return multiple;
    }
}
