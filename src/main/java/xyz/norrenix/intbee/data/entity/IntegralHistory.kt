/*
 * Gson-mapped integral history entry. remark has no default, and is_reduce arrives as an Int flag
 * rather than a Boolean.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IntegralHistory(
        @SerializedName("create_time")
        val createTime: Long = 0,
        @SerializedName("integral_value")
        val integralValue: Int = 0,
        @SerializedName("remark")
        val remark: String,
        @SerializedName("is_reduce")
        val isReduce: Int = 0
) : Serializable
