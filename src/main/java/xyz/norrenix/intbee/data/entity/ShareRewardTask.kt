/*
 * Holds one share-reward task as mapped from JSON by Gson field names, and exposes the first
 * picture of its task_image string as an icon.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import xyz.norrenix.intbee.utils.CommonUtils

data class ShareRewardTask(
    @SerializedName("card_id")
    val cardId: Long = 0L,

    @SerializedName("subcard_id")
    val subCardId: Long = 0L,

    @SerializedName("task_name")
    val taskName: String = "",

    @SerializedName("task_image")
    private val taskImage: String = "",

    @SerializedName("ranking")
    val ranking: Int,

    @SerializedName("redpacket_percentage")
    val redPacketPercentage: Double = 0.0,

    @SerializedName("reward_time")
    val rewardTime: Long = 0L

) {
    private var covertTaskImages: ArrayList<String>? = null

    /**
     * Splits taskImage with CommonUtils.splitImages on the first call and reuses that list
     * afterwards; the cache is not a constructor property, so equals, hashCode and copy ignore it.
     */
    private fun getTaskImages(): ArrayList<String> {
        if (covertTaskImages == null) {
            covertTaskImages = CommonUtils.splitImages(taskImage)
        }
        return covertTaskImages!!
    }

    /**
     * Yields an empty string when the split gives no images.
     */
    val taskIcon: String get() {
        val taskImages = getTaskImages()
        return if (taskImages.isEmpty()) {
            ""
        } else taskImages[0]

    }
}
