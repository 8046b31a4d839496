/*
 * Serializable holder of a phone number together with challenge and validate strings.
 */
package xyz.norrenix.intbee.data.entity

import java.io.Serializable

data class GeeTestLocalArgs(
    val mobileWith86:String = "",
    val challenge:String = "",
    val validate:String = ""
):Serializable
