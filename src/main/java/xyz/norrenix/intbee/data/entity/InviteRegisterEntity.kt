package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

import xyz.norrenix.intbee.data.BaseEntity

/**
 * 当前类注释：邀请注册实体.
 */
data class InviteRegisterEntity(@SerializedName("alias") val userName: String? = "",
                                @SerializedName("begin_condition") val typeName: String? = "",
                                @SerializedName("create_time") val createTime: Long = 0,
                                @SerializedName("reward") val reward: Double = 0.0) : BaseEntity()
