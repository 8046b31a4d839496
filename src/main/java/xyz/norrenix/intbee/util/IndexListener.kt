/*
 * Callback for selecting an index, removing an index, or resetting.
 */
package xyz.norrenix.intbee.util

interface IndexListener {
    fun onIndexSelected(index: Int)
    fun onReset()
    fun onIndexRemoved(index: Int)
}
