package xyz.norrenix.intbee.data.topic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 活动奖品
 */
data class ActivityPrize(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("prize_icon")
    val prizeIcon: String = "",
    @SerializedName("remark")
    val remark: String = "",
    @SerializedName("prize_name")
    val prizeName: String = "",
    @SerializedName("prize_type")
    val prizeType: Int = 0
) : Serializable {
}
