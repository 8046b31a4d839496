/*
 * Serializable topic activity record with the same id, name and time fields as TopicActivity, plus
 * the list of ActivityPrize entries read from the prizes key.
 */
package xyz.norrenix.intbee.data.topic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TopicActivityDetail(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("activity_name")
    val activityName: String = "",
    @SerializedName("begin_time")
    val beginTime: Long = 0,
    @SerializedName("end_time")
    val endTime: Long = 0,
    @SerializedName("prizes")
    val prizes: List<ActivityPrize> = emptyList(),
) : Serializable
