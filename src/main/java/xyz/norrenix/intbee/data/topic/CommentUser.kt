/*
 * Extends User with like and repost flags read from JSON, each true only when exactly 1, so the
 * default 0 reads false.
 */
package xyz.norrenix.intbee.data.topic

import com.google.gson.annotations.SerializedName

class CommentUser(
        uuid: String = "",
        alias: String = "",
        icon: String = "",
        @SerializedName("like_flag")
        private val likeFlag: Int = 0,
        @SerializedName("repost_flag")
        private val repostFlag: Int = 0
) : User(uuid, alias, icon) {
    fun isLiked(): Boolean = likeFlag == 1
    fun isReposted(): Boolean = repostFlag == 1
}
