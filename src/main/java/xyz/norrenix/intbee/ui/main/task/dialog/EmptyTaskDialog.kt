/*
 * Declares an empty class with no members or behaviour.
 */
package xyz.norrenix.intbee.ui.main.task.dialog

class EmptyTaskDialog
