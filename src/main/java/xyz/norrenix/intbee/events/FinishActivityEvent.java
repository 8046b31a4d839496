/*
 * Carries no data, so receivers can tell it apart only by its class.
 */
package xyz.norrenix.intbee.events;

public  class FinishActivityEvent {
}
