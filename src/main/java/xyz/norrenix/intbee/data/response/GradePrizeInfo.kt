/*
 * Carries a ranking, the rate of users exceeded, and a list of GradePrize entries, all read from
 * JSON by Gson.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GradePrizeInfo(
        //排名
        @SerializedName("ranking") val ranking: Int,
        //超越用户的比例
        @SerializedName("exceed_rate") val exceedRate: Float = 0F,
        //奖品列表
        @SerializedName("prize_list") val prizes: List<GradePrize> = emptyList()
) : Serializable
