/*
 * Shop id and name nested in an order under shop_info; each is empty when its key is absent.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CardTaskOrderShopEntity(
    @SerializedName("shop_id") val shopId: String = "",
    @SerializedName("shop_name") val shopName: String = "",

) : Serializable
