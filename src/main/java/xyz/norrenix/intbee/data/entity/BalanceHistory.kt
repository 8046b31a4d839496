/*
 * One balance change record read by Gson; every parameter has a default, so a missing key leaves
 * 0, 0.0 or empty.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BalanceHistory(
    @SerializedName("create_time")
    val createTime: Long = 0,
    @SerializedName("is_reduce")
    val isReduce: Int = 0,
    @SerializedName("change_money")
    val changeMoney: Double = 0.0,
    @SerializedName("description")
    val description: String = ""
) : Serializable
