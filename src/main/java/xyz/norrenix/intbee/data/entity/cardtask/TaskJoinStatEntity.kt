/*
 * Holds a task's participation counts, reward amounts and percentage values, filled by Gson from a
 * JSON object through the SerializedName keys.
 */
package xyz.norrenix.intbee.data.entity.cardtask

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Some properties differ from their keys: target_num fills cppTotalNum, and the redpacket_* and
 * reward_status keys fill the shareReward* properties. Parsing follows the key strings, so
 * renaming a property is harmless, but editing a key string breaks it.
 */
data class TaskJoinStatEntity(
  @SerializedName("target_num")
  val cppTotalNum: Int = 0,
  @SerializedName("cpp_pass_num")
  val cppPassNum: Int = 0,
  @SerializedName("cpm_award_num")
  val cpmAwardNum: Int = 0,
  @SerializedName("apply_num")
  val applyNum: Int = 0,
  @SerializedName("redpacket_amout")
  val shareRewardAmount: Double = 0.0,
  @SerializedName("redpacket_draw_amout")
  val shareRewardDrawAmount: Double = 0.0,
  @SerializedName("reward_status")
  val shareRewardStatus: Int = 0,
  @SerializedName("cps_num")
  val cpsNum: Int = 0,
  @SerializedName("cpp_percentage")
  val cppProgress: Double = 0.0,
  @SerializedName("cpm_percentage")
  val cpmProgress: Double = 0.0,
  @SerializedName("cps_percentage")
  val cpsProgress: Double = 0.0,
  @SerializedName("redpacket_percentage")
  val shareRewardProgress: Double = 0.0,
) : Serializable
