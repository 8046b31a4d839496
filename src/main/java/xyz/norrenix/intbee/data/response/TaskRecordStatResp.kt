/*
 * Holds six task record counts, mapped from snake_case JSON keys by Gson annotations and marked
 * Serializable.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field has a default of 0, so a key missing from the JSON reads as zero.
 */
data class TaskRecordStatResp(
    @SerializedName("task_pass_num") val taskPassNum: Int = 0,
    @SerializedName("task_overdue_num") val taskOverdueNum: Int = 0,
    @SerializedName("task_severe_overdue_num") val taskSevereOverdueNum: Int = 0,
    @SerializedName("task_failure_num") val taskFailureNum: Int = 0,
    @SerializedName("task_apply_num") val taskApplyNum: Int = 0,
    @SerializedName("task_complete_num") val taskCompleteNum: Int = 0,
) : Serializable
