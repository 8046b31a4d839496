/*
 * Serializable Gson model of a level privilege, with derived flags that classify it by exact
 * matches on its title text.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key content is read into description.
 */
data class BasicPrivilege(
    @SerializedName("min_level") val minLevel: Int,
    @SerializedName("title") val title: String = "",
    @SerializedName("content") val description: String = "",
    @SerializedName("icon") val icon: String = "",
    @SerializedName("is_unlocked") val unlockedFlag: Int
) : Serializable {

    /**
     * Only a flag of exactly 1 counts as unlocked; 0 or any other value reads as locked.
     */
    val isUnlocked: Boolean
        get() = unlockedFlag == 1

    //申请任务
    val isApplyTaskType: Boolean
        get() = title == "申请机会"

    //任务变更
    val isTaskChangeType: Boolean
        get() = title == "任务名额" || title == "任务机会"

    //专属名片
    val isVisitingCardType: Boolean
        get() = title == "专属名片"

    //专属客服
    val isCustomServiceType: Boolean
        get() = title == "专属客服"


}
