/*
 * Feedback subtype with no fields; FeedbackCommittedEvent extends it in turn.
 */
package xyz.norrenix.intbee.event;

public class FeedbackRefreshEvent extends FeedbackEvent {
}
