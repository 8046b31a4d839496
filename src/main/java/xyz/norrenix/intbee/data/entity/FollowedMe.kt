/*
 * Holds a follower record that Gson fills from snake_case JSON keys, and also exposes its integer
 * follow state as a Boolean.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FollowedMe(
    @SerializedName("spreader_uuid")
    val spreaderUuid: String = "",
    @SerializedName("action_desc")
    val actionDesc: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("spreader_id")
    val spreaderId: Long = 0,
    @SerializedName("alias")
    val alias: String = "",
    @SerializedName("is_followed")
    var followed: Int = 0
) : Serializable {


    /**
     * Only the value 1 counts as followed, so any other integer reads false.
     */
    fun isFollowed(): Boolean {
        return followed == 1
    }

    var followFlag: Boolean
        get() = isFollowed()
        set(isFollowed) {
            followed = if (isFollowed) 1 else 0
        }
}
