/*
 * Declares one no-argument callback that runs when an action happens.
 */
package xyz.norrenix.intbee.common

interface ActionCallback {
    fun onAction()
}
