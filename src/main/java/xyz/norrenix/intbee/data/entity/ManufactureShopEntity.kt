/*
 * Holds one shop's contact and location details as Gson parses them from snake_case keys, with
 * every field defaulting to an empty string or zero. It also joins the location parts into one
 * display address.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ManufactureShopEntity(
    @SerializedName("address")
    val address: String = "",
    @SerializedName("city")
    val city: String = "",
    @SerializedName("district")
    val district: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("manufacture_uuid")
    val manufactureUuid: String = "",
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("shop_name")
    val shopName: String = "",
    @SerializedName("state")
    val state: String = "",
) : Serializable {

    /**
     * Joins state, city, district and address in that order, skipping each blank part along with
     * its separator; if all four are blank the result is an empty string.
     */
    val fullAddress: String get() {
        val sb = StringBuilder()
        if (state.isNotBlank()) {
            sb.append(state).append(" ")
        }

        if (city.isNotBlank()) {
            sb.append(city).append(" ")
        }

        if (district.isNotBlank()) {
            sb.append(district).append("")
        }

        if (address.isNotBlank()) {
            sb.append(address)
        }

        return sb.toString()
    }
}
