/*
 * Callback that receives the string bound to a ColoredClickableSpan when it is tapped.
 */
package xyz.norrenix.intbee.util

interface StringClickListener {
    fun onClick(value: String)
}
