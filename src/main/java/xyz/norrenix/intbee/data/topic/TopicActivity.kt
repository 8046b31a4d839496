/*
 * Gson-mapped, serializable topic activity holding its id, its name, and its begin and end times
 * as Long values.
 */
package xyz.norrenix.intbee.data.topic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TopicActivity(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("activity_name")
    val activityName: String = "",
    @SerializedName("begin_time")
    val beginTime: Long = 0,
    @SerializedName("end_time")
    val endTime: Long = 0
) : Serializable
