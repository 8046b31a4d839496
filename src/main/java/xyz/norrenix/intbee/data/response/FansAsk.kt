package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName

/**
 * 粉丝需求
 * **/
data class FansAsk(
    @SerializedName("name")
    val serviceName: String = "",
    @SerializedName("fans_count")
    val fansAsk: Int = 0,
)
