/*
 * Shows a home filter dialog where the user picks at most one platform tag and at most one fans
 * tag, then confirms or resets. Clicks arrive through data-binding listeners and go to
 * selectExclusive, which tracks platformTv and fansTv and restyles the tags. On confirm,
 * platformKey and fansRange turn the chosen labels into a FilterConditions that is passed to
 * listener. Tags are remembered by their derived key as they are clicked, so restoreCondition can
 * reselect only tags already clicked in this dialog instance.
 */
package xyz.norrenix.intbee.ui.main.home.r

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.coorchice.library.SuperTextView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.databinding.DialogFilterHomeBinding
import xyz.norrenix.intbee.util.getResColor
import xyz.norrenix.intbee.widget.BaseDialog2

class FilterDialog(context: Context) : BaseDialog2(context) {
    companion object {
        private const val KEY_WECHAT = "wechat"
        private const val KEY_WECHAT_OFFICIAL = "wechatofficial"
        private const val KEY_WEIBO = "weibo"
        private const val KEY_LITTLE_RED_BOOK = "littleredbook"
        private const val KEY_TIKTOK = "tiktok"
        private const val KEY_DIANPING = "dianping"
        private const val KEY_TAOBAO = "taobaogg"
    }

    override fun getLayoutId(): Int = R.layout.dialog_filter_home

    /**
     * Currently selected platform tag, or null when none is selected; at most one platform tag is
     * selected at a time.
     */
    private var platformTv: TextView? = null
    private var fansTv: TextView? = null
    /**
     * Maps a platform key to the first tag clicked for it; selectPlatform fills it and
     * restoreCondition reads it.
     */
    private val platformViews = LinkedHashMap<String, TextView>()
    /**
     * Same lookup for fans tags, keyed by (min, max); the (0, 0) range is never stored.
     */
    private val fansViews = LinkedHashMap<Pair<Int, Int>, TextView>()
    /**
     * Receives the built conditions plus whether any tag was held at confirm; reset sends the
     * default conditions with false.
     */
    var listener: ((FilterConditions, Boolean) -> Unit)? = null

    override fun bindView(view: View) {
        // When bind returns null, no click listeners are attached.
        val binding = DataBindingUtil.bind<DialogFilterHomeBinding>(view)
        binding?.run {
            setPlatformClickListener {
                this@FilterDialog.onPlatformClicked(it)
            }
            setAskClickListener { onFansClicked(it) }
            setConfirmResetClickListener { onButtonClicked(it) }
        }
    }

    /**
     * Returns the tag that becomes the new selection. Clicking the already-selected tag does not
     * toggle it off; otherwise the previous tag is unstyled before the target is styled.
     */
    private fun selectExclusive(current: TextView?, target: TextView): TextView {
        if (target == current) {
            return target
        }
        if (current == null) {
            setTagStyle(target, true)
            return target
        }
        setTagStyle(current, false)
        setTagStyle(target, true)
        return target
    }

    private fun clearSelection() {
        setTagStyle(platformTv, false)
        setTagStyle(fansTv, false)
        platformTv = null
        fansTv = null
    }

    /**
     * Maps the selected fans tag label to (min, max). No selection or an unknown label gives (0,
     * 0), which equals the default conditions. For example, the 1W+ label gives min 10000 and max
     * 0.
     */
    private fun fansRange(): Pair<Int, Int> {
        val tv = fansTv ?: return Pair(0, 0)
        return when (tv.text.toString()) {
            "1000" -> Pair(0, 1000)
            "1W+" -> Pair(10000, 0)
            "100" -> Pair(0, 100)
            "1W" -> Pair(0, 10000)
            else -> Pair(0, 0)
        }
    }

    /**
     * Returns the key for the selected platform label, or null when nothing is selected or the
     * label is unmatched. The first label maps to an empty key, which is not null, so it is still
     * recorded in platformViews.
     */
    private fun platformKey(): String? {
        val tv = platformTv ?: return null
        return when (tv.text.toString()) {
            "全部" -> ""
            "微博" -> KEY_WEIBO
            "公众号" -> KEY_WECHAT_OFFICIAL
            "朋友圈" -> KEY_WECHAT
            "小红书" -> KEY_LITTLE_RED_BOOK
            "抖音" -> KEY_TIKTOK
            "淘宝逛逛" -> KEY_TAOBAO
            else -> null
        }
    }

    private fun onPlatformClicked(view: View) {
        selectPlatform(view as TextView)
    }

    private fun onFansClicked(view: View) {
        selectFans(view as TextView)
    }

    private fun onButtonClicked(view: View) {
        when (view.id) {
            R.id.confirmTv -> {
                // True whenever a tag is held, even one whose label maps to no key or to (0, 0).
                val isSelected = (platformTv != null) || (fansTv != null)
                val range = fansRange()
                val key = platformKey()

                val cond = FilterConditions(key, range.first, range.second)
                listener?.invoke(cond, isSelected)
                dismiss()
            }
            R.id.resetTv -> {
                // Unstyles and drops both selections so the tags match the default conditions sent
                // below.
                clearSelection()
                val cond = FilterConditions()
                listener?.invoke(cond, false)
                dismiss()
            }
        }
    }

    private fun setTagStyle(view: TextView?, selected: Boolean) {
        // Only SuperTextView tags are restyled; a null view or any other view is ignored.
        val tagTv = (view as? SuperTextView) ?: return
        if (selected) {
            tagTv.setSolid(getResColor(R.color.tag_selected_bg))
            tagTv.setStrokeColor(getResColor(R.color.theme_orange))
        } else {
            tagTv.setSolid(getResColor(R.color.white))
            tagTv.setStrokeColor(getResColor(R.color.border_grey))
        }
        tagTv.setSelected(selected)
    }

    private fun selectPlatform(view: TextView) {
        platformTv = selectExclusive(platformTv, view)
        // The key is derived after the selection changes, so it reflects the clicked view; only
        // the first view seen for a key is kept.
        platformKey()?.let {
            if (!platformViews.containsKey(it)) {
                platformViews[it] = view
            }
        }
    }

    private fun selectFans(view: TextView) {
        fansTv = selectExclusive(fansTv, view)
        fansRange().let {
            // Skipping (0, 0) keeps the default conditions from matching any fans tag on restore.
            if (it != Pair(0, 0)) {
                if (!fansViews.containsKey(it)) {
                    fansViews[it] = view
                }
            }
        }
    }

    /**
     * Reselects the tags matching cond, or clears a side whose value has no remembered view; for
     * example, a null platformName or a (0, 0) range always clears that side. The locals shadow
     * the fields, so the fields are reached through this.
     */
    fun restoreCondition(cond: FilterConditions) {
        val platformTv = platformViews[cond.platformName]
        val fansTv = fansViews[Pair(cond.minFansAsk, cond.maxFansAsk)]
        if (platformTv == null) {
            setTagStyle(this.platformTv, false)
            this.platformTv = null
        } else {
            selectPlatform(platformTv)
        }
        if (fansTv == null) {
            setTagStyle(this.fansTv, false)
            this.fansTv = null
        } else {
            selectFans(fansTv)
        }
    }
}
