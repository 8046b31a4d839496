/*
 * Syndication task card that adds apply status, a new-content flag, a task name and a product icon
 * to the base card entity, all filled from JSON.
 */
package xyz.norrenix.intbee.data.entity.maintasktab

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import xyz.norrenix.intbee.data.entity.BaseCardTaskEntity

class SyndicationTask : BaseCardTaskEntity(), Serializable {
    @SerializedName("apply_status")
    var applyStatus: Int = 0

    //是否是新内容
    @SerializedName("new_flag")
    var newFlag = 0
        /**
         * The private setter keeps the flag read-only to callers, while Gson still writes the
         * field by reflection during parsing.
         */
        private set

    @SerializedName("task_name")
    val taskName: String = ""

    @SerializedName("product_icon")
    val productIcon: String = ""
}
