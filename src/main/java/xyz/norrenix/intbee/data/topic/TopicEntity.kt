/*
 * Gson-mapped, serializable topic with display fields and an optional activity; its raw type,
 * prize and template fields stay private and are read through helper members.
 */
package xyz.norrenix.intbee.data.topic

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import xyz.norrenix.intbee.utils.CommonUtils

/*
{id,"name","image":"//","description":"#话题描述","type":0,"tag":"#话题标题"}
 */
data class TopicEntity(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("image")
    val image: String = "",
    @SerializedName("description")
    val desc: String = "",
    @SerializedName("type")
    private val type: Int = 0,
    // 0没奖品，1有奖品
    @SerializedName("prize_flag")
    private val prizeFlag: Int = 0,
    //vtalk模板 全部模板列表
    @SerializedName("template_image")
    private val _templateImage: String = "",
    @SerializedName("tag")
    val tag: String = "",
    @SerializedName("activity")
    val activity: TopicActivity? = null,
) : Serializable {

    /**
     * Stays null until templateImages first parses the raw string.
     */
    private var templateImageList: List<String>? = null

    /**
     * Splits the comma-separated raw string with CommonUtils on the first read, then returns the
     * cached list on later reads.
     */
    val templateImages: List<String> get() {
        if (templateImageList == null) {
            templateImageList = CommonUtils.splitByDelimiter(_templateImage, ",")
        }
        return templateImageList!!
    }


    /**
     * Only prize_flag 1 counts as having a prize.
     */
    fun hasPrize() = prizeFlag == 1

    /**
     * Type 1 is ChongFen and type 0 is VTalk, so any other value matches neither check.
     */
    fun isChongFenType() = type == 1
    fun isVTalkType() = type == 0
}
