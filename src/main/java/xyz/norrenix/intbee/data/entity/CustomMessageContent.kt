/*
 * Inner message body with msg and type, set only through deserialization since the setters are
 * private.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

internal class CustomMessageContent {
    @SerializedName("msg")
    var msg: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set
}
