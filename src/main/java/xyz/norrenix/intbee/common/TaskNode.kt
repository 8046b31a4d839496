/*
 * Pairs a Task with a mutable set of string keys named inDegrees.
 */
package xyz.norrenix.intbee.common

class TaskNode(val task: Task, val inDegrees: MutableSet<String>)
