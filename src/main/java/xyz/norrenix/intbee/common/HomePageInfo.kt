/*
 * Immutable value holding a platform id with an optional url and nickname.
 */
package xyz.norrenix.intbee.common

data class HomePageInfo(
    val platformId: Int,
    val url: String? = null,
    val nickname: String? = null
)
