/*
 * Gson-mapped, serializable record of one syndicated content item; type, image and title default
 * to empty, while id and targetUrl must be supplied when it is constructed directly.
 */
package xyz.norrenix.intbee.data.entity.maintasktab

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SyndicationContent(
        @SerializedName("type") val type: String = "",
        @SerializedName("image") val image: String = "",
        @SerializedName("title") val title: String = "",
        @SerializedName("id") val id: String,
        @SerializedName("target_url") val targetUrl: String
) : Serializable
