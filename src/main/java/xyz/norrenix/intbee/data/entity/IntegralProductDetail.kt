/*
 * Gson-mapped product detail extending BaseIntegralProduct. Unlike the summary, its integral is
 * read from the plain integral key, and it adds a description, level fields and a sold-out flag.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

class IntegralProductDetail(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("integral")
        val integral: Int = 0,
        @SerializedName("description")
        val description: String = "",
        @SerializedName("min_level")
        val minLevel: Int = 0,
        @SerializedName("level_index")
        val levelIndex: Int = 0,
        @SerializedName("is_sold_out")
        val isSoldOut: Boolean = false
) : BaseIntegralProduct()
