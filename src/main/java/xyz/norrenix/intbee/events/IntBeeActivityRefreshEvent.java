/*
 * Has no fields, so receivers identify it by its type alone.
 */
package xyz.norrenix.intbee.events;

public class IntBeeActivityRefreshEvent {
}
