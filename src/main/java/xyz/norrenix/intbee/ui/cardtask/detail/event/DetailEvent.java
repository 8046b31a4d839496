package xyz.norrenix.intbee.ui.cardtask.detail.event;

/**
 * Posted when a multiplying activity ends, so the detail shows the commission unmultiplied again.
 */
public class DetailEvent {
}
