/*
 * Gson-mapped user profile; each constructor parameter defaults to an empty string or zero.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

data class User(
    //用户头像
    @SerializedName("icon")
    val icon: String = "",
    //设置的昵称
    @SerializedName("alias")
    val alias: String = "",
    //用户的实例id
    @SerializedName("id")
    val id: Long = 0
)
