/*
 * An empty marker event that is recognised only by its class.
 */
package xyz.norrenix.intbee.events;

public class UpdateHomeUserHeadEvent {
}
