/*
 * Holds a poster task's red packet reward as Gson decodes it: its name, two status flags and the
 * amount.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName

data class PosterTaskRewardResp(
    @SerializedName("red_pack_name") val packName: String = "",
    @SerializedName("is_get_red_packet") val isGet: Boolean = false,
    @SerializedName("is_receive") val isReceive: Boolean = false,
    @SerializedName("packet_amount") val packetAmount: Double = 0.0,
)
