/*
 * Wraps a payload whose data field is itself a JSON string. msg and type parse it into
 * CustomMessageContent and fall back to empty strings.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

import xyz.norrenix.intbee.common.GsonProvider

internal class CustomMessage {

    @SerializedName("data")
    var data: String? = null
        private set

    val msg: String
        get() = realData?.msg ?: ""

    val type: String
        get() = realData?.type ?: ""

    /**
     * Parsed on first access only, so data must already be filled when msg or type is first read.
     */
    private val realData: CustomMessageContent? by lazy {
        if (data.isNullOrEmpty()) {
            null
        } else {
            GsonProvider.getGson().fromJson(data, CustomMessageContent::class.java)
        }
    }
}
