/*
 * Serializable holder carrying only a new user's numeric id.
 */
package xyz.norrenix.intbee.data.entity.cardtask

import java.io.Serializable

data class NewUserInfo(
    val id: Long,
) : Serializable
