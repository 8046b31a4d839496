/*
 * Empty class whose type is its only content.
 */
package xyz.norrenix.intbee.event;

public class PendingPayRefreshEvent {

}
