/*
 * Serializable task record with reward total, status and ranking, read from JSON by Gson names.
 * Its image string is split on first use and cached, and the first entry serves as the icon.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import xyz.norrenix.intbee.utils.CommonUtils

data class ShareRewardTaskEntity(
    @SerializedName("card_id")
    val cardId: Long = 0L,

    @SerializedName("task_name")
    val taskName: String = "",

    @SerializedName("task_image")
    private val taskImage: String = "",

    @SerializedName("reward_time")
    val rewardTime: Long = 0L,

    @SerializedName("reward_status")
    private val rewardStatus: Int = 0,

    @SerializedName("total_reward_amount")
    val amount: Double = 0.0,

    @SerializedName("mode_tags")
    private val modeTags: String = "",

    @SerializedName("ranking")
    val rank: Int = 0
) : Serializable {

    private var covertTaskImages: ArrayList<String>? = null

    /**
     * Returns an empty string when there are no images, otherwise the first one.
     */
    fun getTaskIcon(): String {
        val taskImages = getTaskImages()
        return if (taskImages.isEmpty()) {
            ""
        } else taskImages[0]

    }

    /**
     * Splits taskImage once and hands back the same cached list on every later call, so a caller
     * that changes that list also changes what getTaskIcon returns.
     */
    fun getTaskImages(): ArrayList<String> {
        if (covertTaskImages == null) {
            covertTaskImages = CommonUtils.splitImages(taskImage)
        }
        return covertTaskImages!!
    }

    /**
     * Only a reward_status of exactly 1 counts as distributed; 0, the default, and any other value
     * do not.
     */
    fun isDistributeReward(): Boolean {
        return rewardStatus == 1
    }
}
