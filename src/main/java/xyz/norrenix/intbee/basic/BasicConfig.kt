/*
 * Exposes one constant tag string through a companion object.
 */
package xyz.norrenix.intbee.basic

class BasicConfig {
    companion object {
        const val BASIC_TAG = "Basic"
    }
}
