/*
 * Holds a token and its access host, read from JSON keys of the same meaning.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

data class QiNiuToken constructor(
    @SerializedName("token") val token: String = "",
    @SerializedName("access_host") val accessHost: String = ""
) {
    /**
     * If either field is blank, including whitespace-only, the token counts as empty.
     */
    fun isEmpty(): Boolean {
        return token.isBlank() || accessHost.isBlank()
    }
}
