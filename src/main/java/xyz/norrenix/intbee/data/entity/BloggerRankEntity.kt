/*
 * One ranking entry read by Gson. It formats the rank for display and keeps the follow state as an
 * int flag behind boolean accessors.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import xyz.norrenix.intbee.data.BaseEntity

data class BloggerRankEntity(
    @SerializedName("uuid")
    val uuid: String = "",
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("alias")
    val userName: String = "",
    @SerializedName("icon")
    val iconUrl: String = "",
    @SerializedName("rank")
    val rank: Int = 0,
    @SerializedName("is_followed")
    private var followedTag: Int = 0,
    @SerializedName("spreader_id")
    val spreaderId: Long = 0,
    @SerializedName("rank_value")
    val teamCount: Int = 0
) : BaseEntity() {

    val rankText: String get() {
        // Rank 0 or above 99 shows "99+", so 120 gives "99+" and 7 gives "7".
        return if (rank == 0 || rank > 99) "99+" else rank.toString()
    }

    fun isFollowed(): Boolean {
        // Any non-zero value counts as followed; setFollowStatus writes only 1 or 0.
        return followedTag != 0
    }

    fun setFollowStatus(isFollow: Boolean) {
        followedTag = if (isFollow) 1 else 0
    }
}
