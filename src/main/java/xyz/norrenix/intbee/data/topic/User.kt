/*
 * Serializable user record whose fields are filled from JSON keys through Gson @SerializedName.
 * Integer flags are exposed as boolean getters, and the level index is mapped to an icon resource.
 * isSelf compares this uuid with the logged-in user cached in AppCache.
 */
package xyz.norrenix.intbee.data.topic

import com.google.gson.annotations.SerializedName
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.response.UserResp
import xyz.norrenix.intbee.utils.CommonUtils
import java.io.Serializable

open class User(
    @SerializedName("uuid")
    val uuid: String = "",
    @SerializedName("alias")
    val alias: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("user_id")
    val userId: Long = 0L,
    @SerializedName("level_index")
    private val levelIndex: Int = 0,
    @SerializedName("follow_flag")
    private val followFlag: Int = 0,
    @SerializedName("official_account_flag")
    private var officialAccountFlag: Int = 0// 1:官方号；2:客服
) : Serializable {

    val level: Int
        get() = levelIndex

    val levelRes: Int
        get() = CommonUtils.getLevelTextIcon(level)

    /**
     * Flag values 1 and 2 both count as official, so a customer-service account is also official;
     * 0 and any other value are not.
     */
    open fun isOfficial(): Boolean {
        return officialAccountFlag == 1 || officialAccountFlag == 2
    }

    val isCustomService: Boolean
        get() = officialAccountFlag == 2

    /**
     * When nothing is cached, userInfo?.uuid is null, which never equals the non-null uuid, so the
     * result is false.
     */
    fun isSelf(): Boolean {
        val userInfo: UserResp? = AppCache.getInstance().getUserInfo()
        return uuid == userInfo?.uuid
    }

    val isFollowed: Boolean
        get() = followFlag == 1
}
