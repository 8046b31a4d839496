/*
 * Image paired with a target URL, read from the image and target_url keys.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CommonData(
    @SerializedName("image")
    val image: String = "",
    @SerializedName("target_url")
    val targetUrl: String = ""
) : Serializable
