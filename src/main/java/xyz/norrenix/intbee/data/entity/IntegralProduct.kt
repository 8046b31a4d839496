/*
 * Gson-mapped summary extending BaseIntegralProduct. Its integral value is read from the
 * exchange_integral key.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

class IntegralProduct(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("exchange_integral")
        val integral: Int = 0
) : BaseIntegralProduct()
