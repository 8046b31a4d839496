/*
 * Serializable Gson model pairing a level index with its apply_task_num count.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GradeApplyCount(
    @SerializedName("level_index") val levelIndex: Int,
    @SerializedName("apply_task_num") val applyTaskNum: Int
) : Serializable
