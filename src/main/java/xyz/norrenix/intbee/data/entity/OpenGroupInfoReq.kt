package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 推广信息请求
 */
data class OpenGroupInfoReq(
    /**
     * 推广列表
     */
    @SerializedName("spread_list")
    val spreads: List<OpenGroupInfoItem>
) : Serializable
