/*
 * Holds a task record parsed by Gson and passed around whole as Serializable. Its getters turn
 * nullable lists and the category name into display values: first picture link, first tag and its
 * color, joined topic text, and a category icon. Each getter recomputes on every read and falls
 * back to an empty string or a default resource when its source is null or empty.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import xyz.norrenix.intbee.R
import java.io.Serializable

/**
 * 任务实体
 */
data class LingJiTaskEntity(
    @SerializedName("attribute")
    val attribute: String? = null,
    @SerializedName("category_id")
    val categoryId: Int = 0,
    @SerializedName("category_name")
    val categoryName: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("links")
    val links: List<String>? = null,
    @SerializedName("pictures")
    val pictures: List<LingJiPicture>? = null,
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("qrcodes")
    val qrcodes: List<LingJiQrcode>? = null,
    @SerializedName("reward_amount")
    var rewardAmount: Double = 0.0,
    @SerializedName("sell_price")
    val sellPrice: Int = 0,
    @SerializedName("share_count")
    val shareCount: Int = 0,
    @SerializedName("tags")
    val tags: List<String>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("weibos")
    val weibos: List<String>? = null,
    @SerializedName("writings")
    val writings: List<LingJiWriting>? = null
) : Serializable {

    /** 取首图 URL，无则返回空串 */
    val cover: String get() {
        // A non-empty list can still hold a first picture whose link is null, and orEmpty turns
        // that into an empty string too.
        return if(pictures.isNullOrEmpty()) ""
        else pictures[0].link.orEmpty()
    }

    /** 取首标签，无则返回空串 */
    val tag: String get() {
        return if(tags.isNullOrEmpty()) ""
        else tags[0]
    }

    /** 标签颜色资源 ID */
    val tagColorRes: Int get() {
        // Missing tags and an unknown first tag both give the same default red.
        if(tags.isNullOrEmpty()) return R.color.accent_red
        val tag = tags[0]
        return when (tag) {
            "新" -> R.color.theme_orange
            "荐" -> R.color.lingji_tag_recommend
            else -> R.color.accent_red
        }
    }

    /** 话题文案：每个话题后接换行 */
    val taskResource: String get() {
        if(weibos.isNullOrEmpty()) return ""
        val sb = StringBuilder()
        // A separator follows every entry, including the last, so ["a","b"] gives "a\nb\n" where
        // the separator is "\n".
        weibos.forEach { sb.append(it).append(System.lineSeparator()) }
        return sb.toString()
    }

    /** 按 categoryName 取图标资源 ID */
    val typeIconRes: Int get() {
        // Matching is exact string equality, so a null name or any name not listed gets the other
        // icon.
        return when(categoryName){
            "事业财运" -> R.drawable.lingji_type_career
            "心理测试" -> R.drawable.lingji_type_psychology
            "恋爱婚姻" -> R.drawable.lingji_type_love
            "星座塔罗" -> R.drawable.lingji_type_tarot
            "每日必测" -> R.drawable.lingji_type_daily
            "知识付费" -> R.drawable.lingji_type_knowledge
            "综合运势" -> R.drawable.lingji_type_fortune
            "起名解名" -> R.drawable.lingji_type_naming
            else -> R.drawable.lingji_type_other
        }
    }
}
