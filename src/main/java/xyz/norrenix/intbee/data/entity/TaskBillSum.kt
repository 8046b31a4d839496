/*
 * Holds summary figures for task bills: the amount settled, the amount awaiting settlement and how
 * many await it, each zero when absent.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TaskBillSum(
    @SerializedName("settle_amount")
    val settleAmount: Double = 0.0,
    @SerializedName("wait_settle_amount")
    val waitSettleAmount: Double = 0.0,
    @SerializedName("wait_settle_num")
    val waitSettleNum: Int = 0
) : Serializable
