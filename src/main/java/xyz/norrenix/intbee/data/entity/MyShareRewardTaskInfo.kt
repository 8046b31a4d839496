/*
 * Holds one spreader's row in a shared reward task's results, read from JSON by Gson, with rank,
 * alias, icon, score and two point amounts.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Kotlin property names differ from the JSON keys: name reads spreader_alias, shareReward reads
 * draw_amount, and carvedAmount reads reward_amount.
 */
data class MyShareRewardTaskInfo(
    /**
     * 名次.
     */
    @SerializedName("ranking")
    val ranking: Int = 0,
    /**
     * 任务达人名字.
     */
    @SerializedName("spreader_alias")
    val name: String = "",
    /**
     * 任务达人头像.
     */
    @SerializedName("spreader_icon")
    val icon: String = "",
    /**
     * 任务达人综合得分.
     */
    @SerializedName("comprehensive")
    val comprehensive: Double = 0.0,
    /**
     * 赠送任务参与积分.
     */
    @SerializedName("draw_amount")
    val shareReward: Double = 0.0,
    /**
     * 他瓜分到的积分.
     */
    @SerializedName("reward_amount")
    val carvedAmount: Double = 0.0
): Serializable
