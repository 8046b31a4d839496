/*
 * Serializable shop id and name pair read from JSON; both default to empty strings.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ShopInfo(
    @SerializedName("shop_id")
    val shopId: String = "",
    @SerializedName("shop_name")
    val shopName: String = ""
) : Serializable
