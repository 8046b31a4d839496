package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * description 用户等级任务需求
 */
data class UserGradeTargetEntity(
    //完成度
    @SerializedName("complate_num")
    val completeNum: Int
) : Serializable
