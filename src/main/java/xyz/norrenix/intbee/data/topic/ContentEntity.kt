/*
 * Maps a topic post from Gson JSON and derives flags from its integer codes: pinned, audit failed,
 * high quality, post type and rich text. The message field holds a JSON object of string pairs.
 * That object is parsed into an ordered map, or flattened into "key：value" lines with any "其他"
 * entry placed last. The flattened text is cached in realMessage and also serves as the title when
 * none is given. Setting isLiked updates likeFlag and likeCount together.
 */
package xyz.norrenix.intbee.data.topic

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import xyz.norrenix.intbee.common.GsonProvider
import xyz.norrenix.intbee.data.entity.ProductEntity
import java.io.Serializable

/**
 * 话题内容
 *
 */
open class ContentEntity(
    @SerializedName("id") val id: String = "",
    @SerializedName("user") val user: User? = null,
    @SerializedName("title") private val rawTitle: String = "",
    @SerializedName("message") val messageJson: String = "",
    @SerializedName("video_link") val videoLink: String = "",
    @SerializedName("create_time") val createTime: Long = 0,
    @SerializedName("like_count") var likeCount: Int = 0,
    @SerializedName("view_count") val viewCount: Int = 0,
    @SerializedName("like_flag") private var likeFlag: Int = 0,
    @SerializedName("image_link") val imageLinks: List<String> = emptyList(),
    @SerializedName("type") private val type: Int = 0,
    @SerializedName("reposts_count") val repostCount: Int = 0,
    @SerializedName("comment_count") val commentCount: Int = 0,
    @SerializedName("interact_count") val interactCount: Int = 0,
    @SerializedName("topic") val topicInfo: TopicEntity? = null,
    @SerializedName("products") val products: List<ProductEntity> = emptyList(),
    @SerializedName("audit_status") private val auditStatus: Int = 0,
    @SerializedName("audit_remark") val auditRemark: String = "内容包含敏感信息",
    @SerializedName("evaluate_level") private val evaluateLevel: Int = 0,
    @SerializedName("image_size") val imageSize: ImageSize = ImageSize.empty,
    @SerializedName("message_type") val messageType: Int = 0,
    @SerializedName("idx") private val topTag: Int = 0
) : Serializable {

    /** 是否置顶 */
    val isTop
        get() = topTag == 1

    private fun addLikeCount() {
        likeCount++
    }

    /**
     * The count stops at zero, so unliking a post whose likeCount is 0 leaves it at 0 instead of
     * -1.
     */
    private fun reduceLikeCount() {
        if (likeCount == 0) return
        likeCount--
    }

    /**
     * Each set moves likeCount by one whatever likeFlag already held, so the flag and the count
     * change together.
     */
    var isLiked: Boolean
        get() = likeFlag == 1
        set(isLiked) {
            if (isLiked) {
                likeFlag = 1
                addLikeCount()
            } else {
                likeFlag = 0
                reduceLikeCount()
            }
        }

    /**
     * 是否审核不通过
     */
    val isAuditFail
        get() = auditStatus == 2

    /**
     * 是否是精华帖
     */
    val isHighQuality
        get() = evaluateLevel == 4

    /**
     * 是否是V说type
     */
    val isVTalkType
        get() = type == 0

    /**
     * 是否是种粉
     */
    val isChongFenType
        get() = type == 1

    /**
     * 是否是富文本类型
     */
    val isRichTextType
        get() = messageType == 1

    /**
     * Returns an empty map for blank input. If Gson throws, it returns the raw text under the
     * single key "其他", so callers always get a map.
     */
    fun parseMessageToMap(): Map<String, String> {
        if (messageJson.isBlank()) return LinkedHashMap()
        return try {
            parseMsgToMap(messageJson)
        } catch (e: Exception) {
            e.printStackTrace()
            mapOf("其他" to messageJson)
        }
    }

    /**
     * The first image link is the cover, or an empty string when there are no images.
     */
    val cover: String
        get() {
            if (imageLinks.isEmpty()) {
                return ""
            }
            return imageLinks[0]
        }

    /**
     * A null value means the flattened message has not been computed yet.
     */
    private var realMessage: String? = null

    /**
     * The message is parsed on first access only. Later reads reuse the cached value, which is
     * safe because messageJson is a val. Blank input stores and returns an empty string without
     * parsing.
     */
    val message: String
        get() {
            if (messageJson.isBlank()) {
                realMessage = ""
                return ""
            }
            if (realMessage == null) {
                realMessage = parseMessage(messageJson)
            }
            return realMessage!!
        }

    /**
     * If the raw title is blank, the flattened message is used instead, so the title may span
     * several lines.
     */
    val title
        get() = if (rawTitle.isBlank()) {
            message
        } else {
            rawTitle
        }

    companion object {
        /**
         * For example, {"颜色":"红","其他":"好看"} gives "颜色：红\n好看". Any parse failure returns the input
         * unchanged.
         */
        fun parseMessage(json: String): String {
            if (json.isBlank()) {
                return ""
            }
            try {
                val msgMap = parseMsgToMap(json)
                val msgBuilder = StringBuilder()
                // "其他" is removed before the loop and appended after it, so its free text comes
                // last and has no label, wherever it sat in the JSON.
                val other = msgMap["其他"]
                if (other != null) {
                    msgMap.remove("其他")
                }
                for (mutableEntry in msgMap) {
                    msgBuilder.append(mutableEntry.key).append("：").append(mutableEntry.value)
                        .append("\n")
                }
                if (other != null) {
                    msgBuilder.append(other)
                }
                return msgBuilder.toString()
            } catch (e: Exception) {
                return json
            }

        }

        private fun parseMsgToMap(msg: String): MutableMap<String, String> {
            // The TypeToken keeps the generic map type at runtime, and LinkedHashMap keeps the
            // JSON key order for output.
            val type = object : TypeToken<LinkedHashMap<String, String>>() {}.type
            val msgMap = GsonProvider.gson.fromJson<LinkedHashMap<String, String>>(msg, type)
            return msgMap
        }
    }
}
