/*
 * Carries nothing, so its type alone distinguishes it from other events.
 */
package xyz.norrenix.intbee.events;

public class WeiboReleasedRefreshEvent{

}
