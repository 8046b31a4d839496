/*
 * Holds a fixed name and value and writes them into a Bundle with the put method that matches the
 * value's runtime type.
 */
package xyz.norrenix.intbee.ui.bridge

import android.os.Bundle

data class StaticParam(private val name: String, private val value: Any) {
    fun putInto(bundle: Bundle) {
        when (value) {
            is Int -> {
                bundle.putInt(name, value)
            }

            is Long -> {
                bundle.putLong(name, value)
            }

            is Float -> {
                bundle.putFloat(name, value)
            }

            is Double -> {
                bundle.putDouble(name, value)
            }

            is String -> {
                bundle.putString(name, value)
            }

            is Boolean -> {
                bundle.putBoolean(name, value)
            }

            else -> {
                throw IllegalArgumentException("do not support type")
            }
        }
    }
}
