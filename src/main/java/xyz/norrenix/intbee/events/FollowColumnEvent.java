/*
 * An empty event type whose class alone is the message.
 */
package xyz.norrenix.intbee.events;

public class FollowColumnEvent {
}
