/*
 * Wraps the task list under the JSON key data, defaulting to an empty list.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName
import xyz.norrenix.intbee.data.entity.taobaoke.TaoBaoKeTaskEntity

data class TaoBaoKeTaskResp(
    @SerializedName("data")
    val data: List<TaoBaoKeTaskEntity> = emptyList()
)
