/*
 * Describes one task's settlement record: name, icon, acceptance time as a Long, the settled
 * amount and a status code.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Status is the only parameter without a default, so Kotlin callers must always pass it.
 */
data class TaskBillEntity(
    @SerializedName("task_name")
    val taskName: String = "",
    @SerializedName("task_icon")
    val taskIcon: String = "",
    @SerializedName("acceptance_time")
    val acceptanceTime: Long = 0L,
    @SerializedName("settle_amount")
    val amount: Double = 0.0,
    @SerializedName("settle_status")
    val status: Int,
) : Serializable {

    // Settle status 0 means the settlement is still pending
    fun isPendingStatus(): Boolean = status == 0

}
