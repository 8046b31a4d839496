/*
 * Serializable Gson response holding coupons split into available and unavailable lists; either
 * list stays null when its key is absent.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import xyz.norrenix.intbee.data.entity.CardCouponEntity

data class CardTaskUnUseCouponResp(
    @SerializedName("available_list")
    val availableList: List<CardCouponEntity>? = null,
    @SerializedName("unavailable_list")
    val unavailableList: List<CardCouponEntity>? = null
) : Serializable
