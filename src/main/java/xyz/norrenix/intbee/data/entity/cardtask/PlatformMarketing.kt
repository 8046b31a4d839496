/*
 * Holds one marketing period as parsed by Gson, with each snake_case JSON key mapped onto a
 * property.
 */
package xyz.norrenix.intbee.data.entity.cardtask

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so absent keys leave zero or empty values.
 */
data class PlatformMarketing(
  @SerializedName("end_time")
  val endTime: Long = 0,
  @SerializedName("id")
  val id: Int = 0,
  @SerializedName("name")
  val name: String = "",
  @SerializedName("start_time")
  val startTime: Long = 0
) : Serializable
