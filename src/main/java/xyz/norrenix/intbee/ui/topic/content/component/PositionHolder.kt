/*
 * Wraps a single immutable integer position in a class instance.
 */
package xyz.norrenix.intbee.ui.topic.content.component

class PositionHolder(val position: Int)
