/*
 * Describes one upgrade activity decoded from JSON by Gson, with its time window, texts, completed
 * count, predicted level and required level tasks.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only completeNum and predictLevel lack defaults, so callers constructing it directly must pass
 * them.
 */
data class UserUpgradeActivity(
    @SerializedName("activity_name")
    val activityName: String = "",
    @SerializedName("begin_time")
    val beginTime: Long = 0,
    @SerializedName("end_time")
    val endTime: Long = 0,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("prize_description")
    val prizeDescription: String = "",
    @SerializedName("complate_num")
    val completeNum: Int,
    @SerializedName("predict_level")
    val predictLevel: Int,
    @SerializedName("level_requirements")
    val upgradeTasks: List<UpgradeTask> = emptyList()
) : Serializable {
}
