/*
 * Serializable pairing of an integer offer type with a Double price.
 */
package xyz.norrenix.intbee.data.entity

import java.io.Serializable

data class Offer(
    var type: Int,
    var price: Double
) : Serializable
