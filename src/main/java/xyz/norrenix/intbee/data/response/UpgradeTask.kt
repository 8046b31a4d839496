/*
 * Describes one upgrade task for a level, read from JSON by Gson, with helpers for completion, for
 * having a positive target, and for the ratio of its two level values.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UpgradeTask(
    @SerializedName("level_index") val levelIndex: Int,
    @SerializedName("description") val description: String = "",
    @SerializedName("target_desc") val title: String = "",
    @SerializedName("target_fan_list") val targetFans: List<FansAsk> = emptyList(),
    @SerializedName("target_num") val targetNum: Int,
    @SerializedName("is_complate") val completeFlag: Int,
    @SerializedName("target_urls") val targetUrls: List<ActionTarget> = emptyList(),
    // 任务完成时间
    @SerializedName("complate_time") val completeTime: Long = 0,
    // 升级链接：我的条件触达等级
    @SerializedName("level_molecule") val levelMolecule: Double = 0.0,
    //升级链接：对标升级等级
    @SerializedName("level_primary") val levelPrimary: Double = 0.0,
) : Serializable {

    /**
     * Only a flag of exactly 1 counts as complete.
     */
    fun isCompleted(): Boolean {
        return completeFlag == 1
    }

    fun hasProgress(): Boolean {
        return targetNum > 0
    }

    val fansAsk: List<FansAsk> get() = targetFans

    /**
     * A zero levelPrimary returns 0.0 instead of dividing; for example, 3.0 over 4.0 gives 0.75.
     */
    fun levelRankScale(): Double = if (levelPrimary == 0.0) {
        0.0
    } else {
        levelMolecule / levelPrimary
    }
}
