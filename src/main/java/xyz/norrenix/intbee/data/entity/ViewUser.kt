/*
 * Serializable Gson-mapped holder for a user's alias, icon and text, each defaulting to an empty
 * string.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ViewUser(
    @SerializedName("alias")
    val alias: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("text")
    val text: String = ""
) : Serializable
