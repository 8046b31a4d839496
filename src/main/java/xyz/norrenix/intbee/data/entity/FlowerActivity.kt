/*
 * Carries the flower activity settings: two integer flags, a target URL and icon strings for
 * normal and active states.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both flags are Int codes rather than Boolean and default to 0, while the URL and icons default
 * to empty strings.
 */
data class FlowerActivity(
    @SerializedName("flower_open")
    val flowerOpenFlag: Int = 0,
    @SerializedName("need_draw_flag")
    val needDrawFlag: Int = 0,
    @SerializedName("url")
    val targetUrl: String = "",
    @SerializedName("flower_normal")
    val flowerIconNormal: String = "",
    @SerializedName("flower_active")
    val flowerIconActive: String = "",
) : Serializable
