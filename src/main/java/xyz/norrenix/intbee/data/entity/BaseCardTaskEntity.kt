/*
 * Turns a card task's server data into values ready for display. These include fan conditions
 * mapped to local platform IDs, the least demanding condition, a platform icon and mode-tag flags.
 * fansConditions and minAskCondition are computed on first read and cached in private fields, so
 * they reflect taskInfo as it was at that moment. modeTags keeps one ModeTagsHelper but reloads it
 * with the current raw tag string on every read, so setModeTags takes effect at once.
 */
package xyz.norrenix.intbee.data.entity

import android.widget.ImageView
import com.google.gson.annotations.SerializedName
import xyz.norrenix.intbee.GlideHelper
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.MediaPlatforms
import xyz.norrenix.intbee.data.BaseEntity
import xyz.norrenix.intbee.data.entity.cardtask.CpmInfo
import xyz.norrenix.intbee.data.entity.cardtask.FansCondition
import xyz.norrenix.intbee.data.entity.cardtask.ModeTagsHelper
import xyz.norrenix.intbee.data.entity.cardtask.TaskInfo
import xyz.norrenix.intbee.util.loadImage

open class BaseCardTaskEntity : BaseEntity() {

    private var fansConditionsTmp: List<FansCondition>? = null
    private var _minAskCondition: FansCondition? = null
    private var helper: ModeTagsHelper? = null

    @SerializedName("mode_tags")
    private var _modeTags: String? = null


    @SerializedName("card_id")
    var cardId: Long = 0

    @SerializedName("task_info")
    open var taskInfo: TaskInfo? = null


    @SerializedName("kind_cpm")
    open var cpmInfo: CpmInfo? = null

    /**
     * 通过适配服务器的platformName获取对应的ID，生成本地粉丝/粉丝要求实体
     */
    val fansConditions: List<FansCondition> get() {
        // An empty result is cached too, so the mapping runs at most once.
        fansConditionsTmp?.let { return it }
        val data = taskInfo
        val fansList = if (data == null) emptyList()
        else data.getPlatformFansConditions()
        val realList = if (fansList.isNullOrEmpty()) emptyList()
        else {
            val list = mutableListOf<FansCondition>()
            fansList.forEach {
                // Server entries whose name matches no local platform are dropped.
                val fansPlatform = MediaPlatforms.getPlatformByServiceName(it.name) ?: return@forEach
                list.add(FansCondition(fansPlatform.platformId, it.name, it.fansCount.toInt(), it.level))
            }
            list
        }

        fansConditionsTmp = realList
        return realList
    }

    /**
     * Not cached: each read maps every platformId back to its service name and skips unknown IDs.
     */
    val fansConditionServerNames: List<String> get() {
        val list = mutableListOf<String>()
        fansConditions.forEach {
            val fansPlatform = MediaPlatforms.getPlatformById(it.platformId) ?: return@forEach
            list.add(fansPlatform.platformServiceName)
        }
        return list
    }

    /**获取要求最低的平台条件：全部有等级要求时取等级最低者，否则在无等级要求的条件中取粉丝要求最低者*/
    val minAskCondition: FansCondition? get() {
        // A null result is not cached, so an empty list is checked again on every read.
        _minAskCondition?.let { return it }
        val list = fansConditions
        if (list.isEmpty()) return null
        if (list.size == 1) {
            _minAskCondition = list[0]
            return list[0]
        }

        val levelList = mutableListOf<FansCondition>()
        val orderList = mutableListOf<FansCondition>()
        list.forEach {
            // A null or zero levelAsk counts as having no level requirement.
            if (null == it.levelAsk || it.levelAsk == 0) orderList.add(it)
            else levelList.add(it)
        }
        // 都有等级要求时按等级判断，否则按无等级要求条件的粉丝要求判断
        if (levelList.size == list.size) {
            var min = levelList[0]
            levelList.forEach {
                // Strict comparison keeps the earlier entry on ties.
                if (it.levelAsk!! < min.levelAsk!!) min = it
            }
            _minAskCondition = min
            return min
        } else {
            // orderList is non-empty here because not every condition has a level. For example,
            // A(level 3), B(500 fans) and C(200 fans) gives C.
            var min = orderList[0]
            orderList.forEach {
                if (it.fansAsk < min.fansAsk) min = it
            }
            _minAskCondition = min
            return min
        }
    }

    fun getMinAskConditionFormat(): String {
        // Falls back to a fixed label when there is no condition.
        return minAskCondition?.platformAskFormat ?: "不限平台"
    }

    /** The fans count the least demanding platform condition asks for; 0 when none. */
    val minFansCountAsk: Int get() = minAskCondition?.fansAsk ?: 0

    /**
     * Returns false when nothing is shown, either because the list is empty or because the single
     * platform is unknown.
     */
    fun loadPlatformAskIcon(iconV: ImageView): Boolean {
        val list = fansConditions
        when {
            list.isEmpty() -> return false
            list.size > 1 -> {
                //多个
                GlideHelper.with(iconV).clear(iconV)
                iconV.setImageResource(R.mipmap.icon_more)
            }

            else -> {
                //则单独展示
                val bean = list[0]
                val fansPlatform = MediaPlatforms.getPlatformById(bean.platformId)
                    ?: return false
                iconV.loadImage(fansPlatform.platformIcon)
            }
        }
        return true
    }

    val modeTags: ModeTagsHelper get() {
        if (helper == null) helper = ModeTagsHelper()
        helper!!.setModeTags(_modeTags)
        return helper!!
    }

    val isShowCpmLabel get() = modeTags.haveCpm()
    val isShowCpsLabel get() = modeTags.haveCps()
    val isShowCppLabel get() = modeTags.haveCpp()
    /**
     * The isInclude flags are aliases of the matching isShow flags.
     */
    val isIncludeCpm get() = isShowCpmLabel
    val isIncludeCps get() = isShowCpsLabel
    val isIncludeCpp get() = isShowCppLabel
    val isOnlyCps get() = modeTags.isOnlyCps()
    val isOnlyCpm get() = modeTags.isOnlyCpm()

    fun haveCps() = modeTags.haveCps()
    fun haveCpm() = modeTags.haveCpm()
    fun haveCpp() = modeTags.haveCpp()

    fun setModeTags(modeTags: String?) {
        _modeTags = modeTags
    }

}
