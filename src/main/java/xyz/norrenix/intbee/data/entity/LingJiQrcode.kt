/*
 * Same link-and-title shape as LingJiPicture, kept as its own Serializable type.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LingJiQrcode(
        @SerializedName("link")
        val link: String? = null,
        @SerializedName("title")
        val title: String? = null
) : Serializable
