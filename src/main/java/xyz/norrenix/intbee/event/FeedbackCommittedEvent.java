package xyz.norrenix.intbee.event;

/**
 * A feedback was sent. The screens that show feedback listen for it under their own names
 * (EventBus hands an event to the subscribers of its supertypes too).
 */
public class FeedbackCommittedEvent extends FeedbackRefreshEvent {
}
