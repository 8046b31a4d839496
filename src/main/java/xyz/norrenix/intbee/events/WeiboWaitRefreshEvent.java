/*
 * An empty event type whose class is the whole message.
 */
package xyz.norrenix.intbee.events;

public class WeiboWaitRefreshEvent {

}
