package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @description : 最近完成的任务
 */
data class NewestTaskInfo(
    @SerializedName("card_no")
    val cardNo: String = "",
    @SerializedName("card_id")
    val cardId: Long = 0
) : Serializable
