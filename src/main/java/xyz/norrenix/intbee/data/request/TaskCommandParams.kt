/*
 * Params that ShareCommandCreateReq.shareTask encodes to JSON as cardId and uuid.
 */
package xyz.norrenix.intbee.data.request

import com.google.gson.annotations.SerializedName

class TaskCommandParams(@SerializedName("cardId") val cardId: Long = 0L, @SerializedName("uuid") val uuid: String = "")
