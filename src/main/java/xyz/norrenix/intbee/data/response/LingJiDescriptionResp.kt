package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/// 获得灵机的描述，奖励比例

data class LingJiDescriptionResp(
        //奖励规则
        @SerializedName("title") val title: String = "",
        //灵机折算比例
        @SerializedName("cps") val rewardScale: Double = 0.0,
        //奖励信息
        @SerializedName("content") val content: String = ""
) : Serializable
