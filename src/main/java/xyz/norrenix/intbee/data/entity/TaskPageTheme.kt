package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * description 任务主题
 */
data class TaskPageTheme(
    //页眉
    @SerializedName("header")
    val headerUrl: String = "",
    //背景色起始
    @SerializedName("background_from")
    val backgroundFromColor: String = "#f8f8f8",
    //背景色结束
    @SerializedName("background_to")
    val backgroundToColor: String = "#f8f8f8",
    //奖励icon
    @SerializedName("award_icon")
    val awardIconUrl: String = "",
    //进度条样式
    @SerializedName("progress_bar")
    val progressBarStyle: Int = 0,
    //信息流卡片头
    @SerializedName("card_header")
    val cardHeaderUrl: String = "",
    //更换任务按钮
    @SerializedName("card_change_btn")
    val cardChangeBtn: String = "",
    //立即申请
    @SerializedName("card_apply")
    val cardApplyStatusBtn: String = "",
    // 已申请
    @SerializedName("card_applied")
    val cardAppliedStatusBtn: String = "",
    //上滑刷新背景色
    @SerializedName("swipe_up")
    val swipeUpColor: String = "")
    : Serializable
