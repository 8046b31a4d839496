/*
 * One-field request body; Gson sends the uuid property under the key spreaderUuid.
 */
package xyz.norrenix.intbee.data.request

import com.google.gson.annotations.SerializedName

data class LingJiBillStatReq(
        @SerializedName("spreaderUuid") val uuid: String
)
