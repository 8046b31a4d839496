/*
 * Pairs a push registration id with a uuid; both are nullable and null by default.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

data class PushRegistrationIdEntity constructor(
    @SerializedName("registration_id") val registrationId: String? = null,
    val uuid: String? = null
)
