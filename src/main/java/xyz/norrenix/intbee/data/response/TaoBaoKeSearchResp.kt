/*
 * Wraps the search result list found under the JSON key data, empty when absent.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName
import xyz.norrenix.intbee.data.entity.taobaoke.TaoBaoKeSearchEntity

data class TaoBaoKeSearchResp(
    @SerializedName("data")
    val data: List<TaoBaoKeSearchEntity> = emptyList()
)
