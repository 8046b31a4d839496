/*
 * Carries one Gson-parsed page of platform content together with its cursor; a missing list
 * becomes empty and a missing cursor becomes zero.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MediaPlatformContentResp(
    @SerializedName("cursor")
    val cursor: Long = 0,
    @SerializedName("content_list")
    val contents: List<MediaPlatformContent> = emptyList(),
) : Serializable
