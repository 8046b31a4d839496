/*
 * Gson-mapped, serializable draft holding text, image links, a video link with its cover image, a
 * review opinion and a status code. The two derived flags read that code: 1 means under review, 2
 * means awaiting changes, and the default 0 sets neither.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 草稿数据
 */
data class OpenGroupDraft(
    /**
     * 内容描述
     */
    @SerializedName("content")
    val content: String = "",
    /**
     * 图片地址
     */
    @SerializedName("image_link")
    val imageLink: List<String> = emptyList(),
    /**
     * 视频地址
     */
    @SerializedName("video_link")
    val videoLink: String = "",
    /**
     * 视频图片地址
     */
    @SerializedName("video_image_link")
    val videoImageLink: String = "",
    /**
     * 审核未通过时的修改意见
     */
    @SerializedName("review_draft_opinion")
    val amendReason: String? = null,
    /**
     * 草稿状态，1-审核中，2-待修改
     */
    @SerializedName("draft_flag")
    val status: Int = 0
) : Serializable {

    /**
     * 是否待修改
     */
    val isPendingUpdate: Boolean
        get() = status == 2

    /**
     * 是否正在审核中
     */
    val isReviewing: Boolean
        get() = status == 1

    /**
     * Lists every constructor field but leaves out the two derived flags, since both follow from
     * status.
     */
    override fun toString(): String {
        return "OpenGroupDraft(content='$content', imageLink=$imageLink, videoLink='$videoLink', videoImageLink='$videoImageLink', amendReason=$amendReason, status=$status)"
    }
}
