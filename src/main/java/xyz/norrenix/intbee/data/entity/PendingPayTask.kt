/*
 * Gson-mapped record of a payment task awaiting action, which nests optional CPP and order details
 * and is Serializable so it can be passed whole.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PendingPayTask(
    @SerializedName("card_id")
    val cardId: Long = 0,
    @SerializedName("kind_cpp")
    val cppInfo: PendingPayTaskCppInfo?,
    @SerializedName("product_icon")
    val productIcon: String = "",
    @SerializedName("subtask_order")
    val orderInfo: PendingPayTaskOrder?,
    @SerializedName("task_name")
    val taskName: String = "",
    @SerializedName("terminate_reason")
    val terminateReason: String = "",
) : Serializable
