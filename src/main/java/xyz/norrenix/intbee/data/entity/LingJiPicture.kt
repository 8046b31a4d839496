/*
 * Link-and-title pair filled by Gson; both fields are nullable and default to null when a key is
 * missing.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LingJiPicture(@SerializedName("link")
                         val link: String? = null,
                         @SerializedName("title")
                         val title: String? = null) : Serializable
