/*
 * Pairs one main channel with its secondary channels, which arrive under the singular key
 * secondary_channel.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Style2Data(
    @SerializedName("main_channel")
    val mainChannel: MainChannel,
    @SerializedName("secondary_channel")
    val secondaryChannels: List<SecondaryChannel>
) : Serializable
