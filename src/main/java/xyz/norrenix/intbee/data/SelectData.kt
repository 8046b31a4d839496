/*
 * Pairs any value with a mutable selection flag, unselected by default.
 */
package xyz.norrenix.intbee.data

class SelectData<T>(val data: T, var isSelected: Boolean = false) {}
