/*
 * Holds a user's merchant record as Gson decodes it from JSON, with each property bound to its
 * snake_case key through @SerializedName.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and any key
 * missing from the JSON leaves its property at the empty string or 0.
 */
data class LingJiUserInfoResp(
    @SerializedName("apply_remark")
    val applyRemark: String = "",
    @SerializedName("apply_status")
    val applyStatus: Int = 0,
    @SerializedName("channel")
    val channel: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("is_open")
    val isOpen: Int = 0,
    @SerializedName("merchant_name")
    val merchantName: String = "",
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("remark")
    val remark: String = "",
    @SerializedName("reward_percentage")
    val rewardPercentage: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("third_id")
    val thirdId: String = "",
    @SerializedName("uuid")
    val uuid: String = "",
    @SerializedName("weibo_name")
    val weiboName: String = "",
    @SerializedName("weixin_mp_name")
    val weixinMpName: String = ""
)
