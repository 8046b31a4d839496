/*
 * Holds a category id and name, which default to 0 and an empty name.
 */
package xyz.norrenix.intbee.data.response

import java.io.Serializable

data class LingJiCategory(
    val id: Int = 0,
    val name: String = "",
) : Serializable
