package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** 写作项 */
data class LingJiWriting(
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("title")
    val title: String? = null
) : Serializable
