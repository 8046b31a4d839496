/*
 * Holds the order timing, payment status and total amount for a pending task, filled by Gson from
 * subtask_order.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PendingPayTaskOrder(
    @SerializedName("close_time")
    val closeTime: Long = 0,
    @SerializedName("deadline_time")
    val deadlineTime: Long = 0,
    @SerializedName("pay_status")
    val payStatus: Int = 0,
    @SerializedName("payed_time")
    val payedTime: Long = 0,
    @SerializedName("total_amount")
    val totalAmount: Double = 0.0,
) : Serializable
