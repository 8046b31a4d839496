/*
 * Wraps a single Boolean flag in a one-field holder class.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2

class StickyHolder(val isSticky: Boolean)
