/*
 * Holds one draw points history entry parsed from JSON by Gson, with each snake_case key mapped to
 * a property through @SerializedName.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only remark lacks a default, so Kotlin callers must always pass it; drawStatus stays a raw
 * integer code.
 */
data class DrawIntegralHistory(
    /** 创建时间戳 */
    @SerializedName("create_time")
    val createTime: Long = 0L,

    /** 开奖截止时间 */
    @SerializedName("draw_end_time")
    val drawEndTime: Long = 0L,

    /** 积分值 */
    @SerializedName("integral_value")
    val integralValue: Int = 0,

    /** 说明 */
    @SerializedName("remark")
    val remark: String,

    @SerializedName("draw_status")
    val drawStatus: Int = 0,
) : Serializable
