/*
 * Wraps a single Int color value in a one-field holder class.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2

class TaskColor(val color: Int)
