/*
 * Coupon with its id and price, mapped by Gson and Serializable so it can be passed whole.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductCouponEntity(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("coupon_price")
    val couponPrice: Double = 0.0
) : Serializable
