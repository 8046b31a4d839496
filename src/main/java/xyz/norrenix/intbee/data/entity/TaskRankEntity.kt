/*
 * Holds one ranking-list task as parsed by Gson and adds derived values: the commission rate
 * scaled down by 10000, the places left, and the first image as the icon. The images string is
 * split once through CommonUtils.splitImages and kept in a mutable cache field.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import xyz.norrenix.intbee.utils.CommonUtils

/**
 * description 排行榜任务数据
 */
data class TaskRankEntity(
    //任务的名称
    @SerializedName("task_name")
    val taskName: String = "",
    //活动总用户限制
    @SerializedName("activity_user_limit")
    val activityUserLimit: Int = 0,
    //审核通过的数量
    @SerializedName("apply_ok_count")
    private val applyOkCount: Int = 0,
    //任务图片
    @SerializedName("images")
    private val images: String? = null,
    //任务截止时间
    @SerializedName("end_time")
    val endTime: Long = 0,
    //佣金比例
    @SerializedName("commission_rate")
    private val rawCommissionRate: Double = 0.0,
    //cps的分摊金额，任务的奖励金额
    @SerializedName("reward_amount")
    val cpsRewardAmount: Double = 0.0
) : BaseCardTaskEntity() {

    /**
     * Filled on the first read of taskImages; if splitImages returns null, it stays null and the
     * split is retried on the next read.
     */
    private var covertTaskImages: List<String>? = null

    // 首次访问时解析images并缓存
    private val taskImages: List<String>?
        get() {
            if (covertTaskImages == null) {
                covertTaskImages = CommonUtils.splitImages(images)
            }
            return covertTaskImages
        }

    /**
     * Example: a raw rate of 500 gives 0.05.
     */
    val commissionRate: Double get() = rawCommissionRate / 10000

    /** Places left: the activity user limit less the approved applications. */
    val residueApplyCount: Int get() = activityUserLimit - applyOkCount

    val taskIcon: String? get() {
        return if (taskImages.isNullOrEmpty()) null else taskImages!![0]
    }
}
