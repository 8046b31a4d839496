/*
 * Receives an ExpItem each time a caller reports that the item changed.
 */
package xyz.norrenix.intbee.common

interface ExpItemListener {
    fun onItemChanged(expItem: ExpItem)
}
