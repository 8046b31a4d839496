/*
 * Declares a lookup that returns the object held at a given position.
 */
package xyz.norrenix.intbee.widget;

public interface ObjectAtPositionInterface {
    Object getObjectAtPosition(int position);
}
