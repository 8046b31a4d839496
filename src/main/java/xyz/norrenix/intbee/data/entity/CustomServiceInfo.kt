/*
 * Customer-service settings: a uuid, whether the homepage opens, whether auto-reply is on, and a
 * greeting. The homepage defaults to open and auto-reply to off.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CustomServiceInfo(

    @SerializedName("uuid")
    val uuid: String? = "",

    @SerializedName("is_open_homepage")
    val isOpenHomePage: Boolean = true,

    @SerializedName("is_auto_reply")
    val isOpenAutoReply: Boolean = false,

    @SerializedName("greeting")
    val greeting: String = ""

) : Serializable
