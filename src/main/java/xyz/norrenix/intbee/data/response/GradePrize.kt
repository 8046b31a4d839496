/*
 * Holds one prize entry read by Gson from JSON keys such as num_avg and prize_type, with checks
 * that test the numeric type code.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GradePrize(
        //中奖数量
        @SerializedName("num_avg") val num: Int = 0,
        //奖品名称
        @SerializedName("prize_name") val prizeName: String = "",
        //奖品图标
        @SerializedName("prize_icon") val prizeIcon: String = "",
        //奖品类型 0 现金 1 优惠券 2 线下商品
        @SerializedName("prize_type") val prizeType: Int = -1
) : Serializable {
        /**
         * Each check compares prizeType with one code, 0, 1 or 2, so the default -1 passes none of
         * them.
         */
        fun isCashType(): Boolean {
                return prizeType == 0
        }

        fun isCouponsType(): Boolean {
                return prizeType == 1
        }

        fun isOfflineType(): Boolean {
                return prizeType == 2
        }
}
