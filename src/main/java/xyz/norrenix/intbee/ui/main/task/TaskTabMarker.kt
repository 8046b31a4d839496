/*
 * Declares an empty marker class with no members or behavior.
 */
package xyz.norrenix.intbee.ui.main.task

class TaskTabMarker
