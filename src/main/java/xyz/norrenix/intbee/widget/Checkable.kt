/*
 * Declares a read-only checked state for types that implement it.
 */
package xyz.norrenix.intbee.widget

interface Checkable {
    val isChecked: Boolean
}
