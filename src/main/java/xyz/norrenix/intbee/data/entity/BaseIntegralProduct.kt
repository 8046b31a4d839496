/*
 * Base class for products read by Gson. productType defaults to -1 when absent, and
 * isCardCouponType returns true only for 0.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BaseIntegralProduct : Serializable {
    @SerializedName("product_name")
    val productName = ""

    @SerializedName("product_image")
    val productImage = ""

    @SerializedName("create_time")
    var createTime: Long = 0

    @SerializedName("product_type")
    val productType = -1

    fun isCardCouponType(): Boolean {
        return  productType == 0
    }
}
