/*
 * Summarizes invite results as counts of registered and rewarded users plus pending and total
 * reward amounts, mapped from JSON keys by Gson, extending BaseEntity.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName
import xyz.norrenix.intbee.data.BaseEntity

data class InviteRegisterSummaryResp(
        //注册用户数
        @SerializedName("register_count") val registerCount: Int = 0,
        //获得奖励人数
        @SerializedName("reward_count") val rewardCount: Int = 0,
        //待收益
        @SerializedName("will_award") val pendingReward: Double = 0.0,
        //总收益
        @SerializedName("total_reward") val totalReward: Double = 0.0,
) : BaseEntity()
