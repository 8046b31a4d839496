/*
 * Declares an empty class with no members, state or behaviour.
 */
package xyz.norrenix.intbee.common

class EmptyHolder
