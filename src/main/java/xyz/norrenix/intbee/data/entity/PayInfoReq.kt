/*
 * Serializable request carrying one nullable sign string, empty by default.
 */
package xyz.norrenix.intbee.data.entity

import java.io.Serializable

data class PayInfoReq(
    val sign: String? = ""
) : Serializable
