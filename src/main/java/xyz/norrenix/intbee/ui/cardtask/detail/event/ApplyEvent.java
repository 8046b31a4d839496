package xyz.norrenix.intbee.ui.cardtask.detail.event;

/**
 * Posted when a card's activity begins without a multiple, so the bottom bar redoes its apply choice.
 */
public class ApplyEvent {
}
