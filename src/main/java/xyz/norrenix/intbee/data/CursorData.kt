/*
 * Gson-mapped list page with a cursor; absent JSON keys leave fields null.
 */
package xyz.norrenix.intbee.data

import com.google.gson.annotations.SerializedName

class CursorData<T> {
  @SerializedName("cursor")
  val cursor: Int? = null

  @SerializedName("data")
  val data: List<T>? = null
}
