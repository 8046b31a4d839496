/*
 * One exchange record giving the product id and the exchange_integral amount spent, on top of
 * fields inherited from BaseIntegralProduct.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

class ProductExchangeHistory(
    @SerializedName("integral_product_id")
    val productId: Long = 0,
    @SerializedName("exchange_integral")
    val integral: Int = 0,
) : BaseIntegralProduct()
