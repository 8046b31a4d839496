/*
 * Declares an empty class with no members, state or behavior.
 */
package xyz.norrenix.intbee.basic

class EmptyHolder
