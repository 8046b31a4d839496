/*
 * Holds refresh token, access token and open id; it is serializable, and only the refresh token
 * can be reassigned.
 */
package xyz.norrenix.intbee.common

import java.io.Serializable

data class DouYinToken(var refreshToken:String?, val accessToken:String?, val openId: String?) :Serializable
