/*
 * Describes one sign-in entry: the points earned, an optional red packet, and a type that marks
 * today's entry.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 签到item
 */
data class SignInInfo(
    @SerializedName("type")
    private val type: String = "",

    @SerializedName("integral_value")
    val integralValue: Int = 0,

    @SerializedName("red_packet_id")
    val redPacketId: Int = 0
) : Serializable {


    /**
     * A redPacketId of 0, which is also the default, means there is no red packet.
     */
    fun isRedPack(): Boolean {
        return redPacketId != 0
    }

    /**
     * True only when the JSON type is exactly "today".
     */
    fun isToday(): Boolean {
        return type == "today";
    }
}
