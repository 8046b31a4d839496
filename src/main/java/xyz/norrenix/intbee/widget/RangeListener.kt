/*
 * Callback pair for checking and then reporting a min-max range.
 */
package xyz.norrenix.intbee.widget

interface RangeListener {
    fun isRangeValid(min: Float, max: Float): Boolean
    fun onRangeChanged(min: Float, max: Float)
}
