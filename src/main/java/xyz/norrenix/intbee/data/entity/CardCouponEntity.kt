/*
 * Describes one card coupon read by Gson from snake_case keys, with helper methods that turn the
 * raw status and type codes into checks. useStatus is the only var, so a held instance can have
 * its status changed in place. isFixedValidTime counts the window as fixed only when both the
 * begin and the end time are positive.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardCouponEntity(
    @SerializedName(value = "id")
    val couponId: Long = 0,
    @SerializedName(value = "card_id")
    val couponCardId: Long = 0,
    @SerializedName(value = "name")
    val couponName: String = "",
    @SerializedName(value = "valid_begin_time")
    val validBeginTime: Long = 0,
    @SerializedName(value = "valid_end_time")
    val validTimeEnd: Long = 0,
    @SerializedName(value = "use_status")
    var useStatus: Int = 0,
    @SerializedName(value = "description")
    val useDesc: String = "",
    /*券类型，1-倍数券，2-免单券*/
    @SerializedName(value = "type")
    val type: Int = 0,
    /*分润倍数*/
    @SerializedName(value = "multiple")
    val multiple: Double = 0.0,
    /*有效天数*/
    @SerializedName(value = "valid_day")
    val validDay: Int = 0,
    /*有效天数类型*/
    @SerializedName(value = "valid_type")
    val validType: Int = 0,
    @SerializedName(value = "use_scope_desc")
    val scopeDesc: String = ""
) : Serializable {
    /*使用状态,优惠券使用状态,1-已使用,2-已失效*/
    fun isUsed() = useStatus == 1

    /**
     * A status other than 1 or 2, such as the default 0, makes both isUsed and isInvalid false.
     */
    fun isInvalid() = useStatus == 2

    /**
     * Type codes other than 1 and 2, including the default 0, make both type checks false.
     */
    fun isMultipleCoupon() = type == 1

    fun isExemptCoupon() = type == 2

    /**
     * 固定时间限制
     */
    fun isFixedValidTime() = validBeginTime > 0 && validTimeEnd > 0
}
