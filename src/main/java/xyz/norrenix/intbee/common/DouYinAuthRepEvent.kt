/*
 * Carries an authorization code, which may be null, as an immutable event value.
 */
package xyz.norrenix.intbee.common

data class DouYinAuthRepEvent(
    val authCode:String?
)
