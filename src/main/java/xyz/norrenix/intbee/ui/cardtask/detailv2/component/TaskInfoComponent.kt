/*
 * Fills the task-info header of the task detail page from a CardTaskEntity that arrives as a
 * TaskDetailHolder event. On each event it stores the entity, loads the task icon, sets the name
 * and title line, then inflates either the CPS layout or the CPP/CPM layout into
 * statisticsInfoContainer, chosen by modeTags.isOnlyCps(), and binds it. When the icon bitmap
 * arrives, a Palette colour (or white) is sent out as a TaskColor event, and the hasPalette flag
 * then restyles the header and its labels. Share counts and the viewer danmu list for CPS tasks
 * are fetched asynchronously through TaskRepository2, and clicks open a rank web page, a reward
 * explanation, a CPS task detail or a merchant page.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.component

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.palette.graphics.Palette
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.coorchice.library.SuperTextView
import xyz.norrenix.intbee.GlideHelper
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.WebLinks
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.component.BasicComponent
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.entity.cardtask.FansCondition
import xyz.norrenix.intbee.databinding.ComponentTaskDetailTaskInfoBinding
import xyz.norrenix.intbee.databinding.LayoutTaskDetailCppCpmInfoBinding
import xyz.norrenix.intbee.databinding.LayoutTaskDetailCpsInfoBinding
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.activity.WebViewActivity
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskColor
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailHolder
import xyz.norrenix.intbee.ui.cardtask.detailv2.fillIndicators
import xyz.norrenix.intbee.ui.cardtask.detailv2.widget.DanMuInfo
import xyz.norrenix.intbee.ui.merchant.MerchantHomePageActivity
import xyz.norrenix.intbee.util.formatFixTwoDecimal
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.util.getColor3
import xyz.norrenix.intbee.utils.CommonUtils

class TaskInfoComponent : BasicComponent<ComponentTaskDetailTaskInfoBinding>(R.id.taskInfoComponent) {

    /**
     * Latest entity from a TaskDetailHolder event; every binder reads it, and the methods using
     * `!!` depend on an event having set it first.
     */
    private var taskEntity: CardTaskEntity? = null

    /**
     * Set before the viewer-user request starts and cleared only in its onError handler, so after
     * a successful load later calls to loadFansUsers return early.
     */
    private var statsLoading = false

    // Whether the statistics layout has already been inflated into its container
    private var inflated = false

    /**
     * True once a swatch colour was taken from the task icon; it drives showTaskStatus,
     * isDarkStyle, the CPS noLimit flag and the label tint.
     */
    private var hasPalette = false

    override fun onCreate(owner: PageHost) {

    }

    override fun onDestroy(owner: PageHost) {

    }

    /**
     * Opens WebViewActivity on the week-rank URL built from the card id; it is wired to the rankV
     * click in the CPP/CPM layout.
     */
    private fun openTaskWebPage() {
        val entity = taskEntity ?: return
        val url = WebLinks.getWeekRankUrl(entity.cardId)
        startActivityWithArgs(WebViewActivity::class.java, "WEB_URL" to url)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.otherInfoV) {
            onOtherInfoClicked()
        }
    }

    /**
     * Routing matches bindTaskTitle: only-CPS tasks do nothing, a nonzero cpsCardId opens that CPS
     * task's detail page, and otherwise the merchant page opens.
     */
    private fun onOtherInfoClicked() {
        val entity = taskEntity ?: return
        if (entity.modeTags.isOnlyCps()) {
            return
        }
        if (entity.cpsCardId != 0L) {
            openCpsTaskDetail()
        } else {
            openMerchantHomePage()
        }
    }

    private fun openMerchantHomePage() {
        val entity = taskEntity ?: return

        val extras = Bundle()
        extras.putString("EXTRA_SHOP_ID", entity.manufactureUuid)

        val intent = Intent(context, MerchantHomePageActivity::class.java)
        // SINGLE_TOP with CLEAR_TOP reuses an existing MerchantHomePageActivity on the back stack
        // and drops the activities above it instead of stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtras(extras)
        context.startActivity(intent)
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        if (event is TaskDetailHolder) {
            taskEntity = event.detail
            bindTaskEntity(event.detail)
        }
    }

    /**
     * Reapplies hasPalette-dependent styling to the header and to whichever statistics layout
     * matches the task mode, and is called each time the palette state changes.
     */
    private fun updateTaskLayout() {
        val entity = taskEntity ?: return
        if (hasPalette) {
            binding.showTaskStatus = true
        } else {
            binding.showTaskStatus = false
        }
        val isCps = entity.modeTags.isOnlyCps()
        if (isCps) {
            applyCpsColors()
        } else {
            applyCppCpmColors()
        }
    }

    /**
     * Adds one rounded tag chip; dp values become pixels as dp × density + 0.5, truncated, so 4 dp
     * at density 2.75 gives 11.5 and then 11 px.
     */
    private fun addLabelView(group: ViewGroup, label: String) {
        val text = SuperTextView(context)
        val px4 = (4 * text.context.resources.displayMetrics.density + 0.5f).toInt()
        text.setCorner(px4)
        text.text = label
        text.setPadding(px4, 0, px4, 0)
        text.textSize = 12f
        text.setStrokeWidth((0.5f * text.context.resources.displayMetrics.density + 0.5f).toInt())
        text.gravity = Gravity.CENTER
        val height = (20 * context.resources.displayMetrics.density + 0.5f).toInt()
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
        params.marginEnd = (4 * context.resources.displayMetrics.density + 0.5f).toInt()
        group.addView(text, params)
        // Every existing child is retinted after each addition, so the new chip takes the current
        // palette style.
        tintLabels(group)
    }

    private fun applyPaletteState(hasPalette: Boolean) {
        this.hasPalette = hasPalette
        updateTaskLayout()
    }

    /**
     * The layout used is the same one that updateTaskLayout styles, because both decide on
     * modeTags.isOnlyCps().
     */
    private fun bindTaskInfo() {
        val entity = taskEntity ?: return
        if (entity.modeTags.isOnlyCps()) {
            val binding = getCpsBinding()
            if (binding != null) {
                bindCpsInfo(binding)
            }
        } else {
            val binding = getCppCpmBinding()
            if (binding != null) {
                bindCppCpmInfo(binding)
            }
        }
    }

    private fun bindCppCpmInfo(binding: LayoutTaskDetailCppCpmInfoBinding) {
        val entity = taskEntity!!
        val tags = entity.identifies
        if (tags == null || tags.isEmpty()) {
            binding.showLabels = false
        } else {
            // Old chips are removed first, so a repeated event does not duplicate the labels.
            binding.labelContainer.removeAllViews()
            binding.showLabels = true
            for (tag in tags) {
                addLabelView(binding.labelContainer, tag)
            }
        }
        val territory = getTerritoryText()
        binding.territoryTxt = territory
        bindHeatInfo(binding)
        val taskInfo = entity.taskInfo
        // A missing taskInfo is treated as not accepting price offers.
        binding.canOfferPrice = taskInfo?.isQuotation ?: false
        val fansConditions = entity.fansConditions
        if (fansConditions.isEmpty()) {
            binding.noLimit = true
        } else {
            binding.noLimit = false
            bindFansIcons(binding.platformIconContainer, fansConditions)
        }
        binding.clickListener = View.OnClickListener { view ->
            if (view.id == R.id.rankV) {
                openTaskWebPage()
            }
        }
    }

    /**
     * Binds the commission-based layout: the reward per item with two fixed decimals, the rule
     * link, an async share count, fan-platform icons and the viewer danmu feed.
     */
    private fun bindCpsInfo(binding: LayoutTaskDetailCpsInfoBinding) {
        val entity = taskEntity!!
        val reward = "￥${entity.maxCommission.formatFixTwoDecimal()}/件"
        val views = entity.taskViewsCount
        val applyCount = entity.applyCount
        binding.rewardText = "任务报酬: $reward"
        binding.clickListener = View.OnClickListener { view ->
            if (view.id == R.id.ruleV) {
                openRewardExplain()
            }
        }
        loadJoinStats(entity.cardId, binding)
        val fansConditions = entity.fansConditions
        // The showLabels flag is the inverse of the CPP/CPM layout's noLimit: it is shown only
        // when there are no fan conditions.
        if (fansConditions.isEmpty()) {
            binding.showLabels = true
        } else {
            binding.showLabels = false
            bindFansIcons(binding.platformIconContainer, fansConditions)
        }
        val viewsText = views
        binding.lookCount = viewsText
        binding.iconRes = applyCount
        loadFansUsers(binding)
    }

    /**
     * Icon loading goes first, but its palette result arrives through a later callback, so colour
     * styling runs after the text is bound.
     */
    private fun bindTaskEntity(entity: CardTaskEntity) {
        loadTaskIcon(entity.taskIcon)
        binding.taskName = entity.taskName
        bindTaskTitle(entity)
        bindTaskInfo()
    }

    /**
     * A backgroundTag of 0 skips colour extraction and sends white. Otherwise Palette generates
     * asynchronously and tries the muted, vibrant and dominant swatches in that order, falling
     * back to white. The return value only tells whether extraction was started.
     */
    private fun onImageLoadedPalette(bitmap: Bitmap): Boolean {
        val bgTag = taskEntity?.backgroundTag ?: 0
        if (bgTag == 0) {
            applyPaletteState(false)
            sendEvent(TaskColor(Color.WHITE))
            return false
        }
        Palette.from(bitmap).generate { palette ->
            if (palette == null) return@generate
            if (palette.mutedSwatch != null) {
                applyPaletteState(true)
                sendEvent(TaskColor(palette.mutedSwatch!!.rgb))
            } else if (palette.vibrantSwatch != null) {
                applyPaletteState(true)
                sendEvent(TaskColor(palette.vibrantSwatch!!.rgb))
            } else if (palette.dominantSwatch != null) {
                applyPaletteState(true)
                sendEvent(TaskColor(palette.dominantSwatch!!.rgb))
            } else {
                applyPaletteState(false)
                sendEvent(TaskColor(Color.WHITE))
            }
        }
        return true
    }

    /**
     * Counts under 10000 are shown as they are; larger ones are divided by 10000 and formatted by
     * formatTwoDecimal with 万 appended, so 12345 goes through as 1.2345.
     */
    private fun formatCount(count: Int): String {
        return if (count < 10000) {
            count.toString()
        } else {
            "${(count.toDouble() / 10000).formatTwoDecimal()}万"
        }
    }

    /**
     * Joins territories with "·" and then drops the trailing separator, so ["A","B"] becomes
     * "A·B·" and then "A·B"; a null or empty list gives "".
     */
    private fun getTerritoryText(): String {
        val entity = taskEntity
        val territories = entity?.taskInfo?.territories
        if (territories == null) return ""
        val sb = StringBuilder()
        for (territory in territories) {
            sb.append(territory).append("·")
        }
        if (sb.isEmpty()) return ""
        return sb.substring(0, sb.length - 1)
    }

    /**
     * The first call of either getter inflates its layout and marks the container inflated; later
     * calls reuse child 0, or return null if the container has no child.
     */
    private fun getCppCpmBinding(): LayoutTaskDetailCppCpmInfoBinding? {
        return if (inflated) {
            val child = binding.statisticsInfoContainer.getChildAt(0)
            if (child != null) {
                DataBindingUtil.getBinding<LayoutTaskDetailCppCpmInfoBinding>(child)
            } else {
                null
            }
        } else {
            inflated = true
            DataBindingUtil.inflate<LayoutTaskDetailCppCpmInfoBinding>(
                LayoutInflater.from(context),
                R.layout.layout_task_detail_cpp_cpm_info,
                binding.statisticsInfoContainer,
                true
            )
        }
    }

    private fun getCpsBinding(): LayoutTaskDetailCpsInfoBinding? {
        return if (inflated) {
            val child = binding.statisticsInfoContainer.getChildAt(0)
            if (child != null) {
                DataBindingUtil.getBinding<LayoutTaskDetailCpsInfoBinding>(child)
            } else {
                null
            }
        } else {
            inflated = true
            DataBindingUtil.inflate<LayoutTaskDetailCpsInfoBinding>(
                LayoutInflater.from(context),
                R.layout.layout_task_detail_cps_info,
                binding.statisticsInfoContainer,
                true
            )
        }
    }

    /**
     * Runs asynchronously; the share count text is set only when the repository returns stats, so
     * on null or error the text stays unchanged.
     */
    private fun loadJoinStats(cardId: Long, binding: LayoutTaskDetailCpsInfoBinding) {
        launchCatching {
            val stats = TaskRepository2().fetchTaskJoinStat(cardId)
            if (stats != null) {
                binding.hotIndexText = "${stats.cpsNum}人已分享"
            }
        }
    }

    private fun loadTaskIcon(url: String?) {
        if (url == null || url.isEmpty()) return
        // Corner radius is 8 dp converted to pixels with the same rounding as the labels.
        val corner = (8 * context.resources.displayMetrics.density + 0.5f).toInt()
        GlideHelper.with(context)
            .asBitmap()
            .load(url)
            .cornerRadius(corner)
            .into(object : CustomViewTarget<ImageView, Bitmap>(binding.taskIconView) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    binding.taskIconView.setImageDrawable(errorDrawable)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.taskIconView.setImageBitmap(resource)
                    // Palette extraction starts only after the bitmap is shown, because the colour
                    // comes from the loaded icon.
                    onImageLoadedPalette(resource)
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * On the CPS layout the noLimit binding variable carries the palette state.
     */
    private fun applyCpsColors() {
        val binding = getCpsBinding()
        if (binding != null) {
            binding.noLimit = hasPalette
        }
    }

    private fun openCpsTaskDetail() {
        val entity = taskEntity!!
        startActivityWithArgs(TaskDetailActivity::class.java, "EXTRA_CARD_ID" to entity.cpsCardId)
    }

    /**
     * Maps each viewer to a DanMuInfo of alias, icon and text; an empty or null list leaves the
     * danmu container untouched.
     */
    private fun loadFansUsers(binding: LayoutTaskDetailCpsInfoBinding) {
        if (statsLoading) return
        statsLoading = true
        launchCatching(onError = { statsLoading = false }) {
            val cardId = taskEntity!!.cardId
            val list = TaskRepository2().fetchViewUsers(cardId)
            if (list == null || list.isEmpty()) return@launchCatching
            val danMuList = ArrayList<DanMuInfo>()
            for (item in list) {
                danMuList.add(DanMuInfo(item.alias, item.icon, item.text))
            }
            binding.danMuContainer.setData(danMuList)
        }
    }

    /**
     * Children that are not SuperTextView are skipped. With a palette the chips get a green fill
     * with white text, and without one a white fill with dark text and stroke.
     */
    private fun tintLabels(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            val view = group.getChildAt(i) as? SuperTextView ?: continue
            if (hasPalette) {
                view.setSolid(view.getColor3(R.color.common_green_13C77F))
                view.setTextColor(view.getColor3(R.color.white))
                view.setStrokeColor(view.getColor3(R.color.common_green_13C77F))
            } else {
                view.setSolid(view.getColor3(R.color.white))
                view.setTextColor(view.getColor3(R.color.common_text_black_2F2F2F))
                view.setStrokeColor(view.getColor3(R.color.common_text_black_2F2F2F))
            }
        }
    }

    private fun applyCppCpmColors() {
        val binding = getCppCpmBinding()
        if (binding != null) {
            binding.isDarkStyle = hasPalette
            tintLabels(binding.labelContainer)
        }
    }

    /**
     * Only-CPS tasks show the territory text with no arrow or brand icon. Tasks with a linked CPS
     * card show the commission plan without an arrow. Only the merchant-page case shows the arrow
     * and the brand or shop name.
     */
    private fun bindTaskTitle(entity: CardTaskEntity) {
        if (entity.modeTags.isOnlyCps()) {
            binding.showArrow = false
            binding.showBrandIcon = false
            val territory = getTerritoryText()
            binding.otherInfoText = territory
            return
        }

        val cpsCardId = entity.cpsCardId
        if (cpsCardId != 0L) {
            binding.showArrow = false
            binding.showBrandIcon = true
            val price = entity.maxCommission.formatFixTwoDecimal()
            binding.otherInfoText = "佣金计划丨粉丝下单返￥$price/件"
        } else {
            binding.showArrow = true
            binding.showBrandIcon = true
            binding.otherInfoText = "${entity.brandNameOrShopName}品牌"
        }
    }

    /**
     * fillIndicators is given the list size and calls back with each view and its index, so each
     * view loads the platform icon of the condition at that index.
     */
    private fun bindFansIcons(group: ViewGroup, list: List<FansCondition>) {
        fillIndicators(group, list.size) { view, index ->
            val condition = list[index]
            condition.loadPlatformIcon(view)
        }
    }

    /**
     * While the task is in its applying state the rank view shows the applying text in bold and
     * the hot index gives the rank, or the placeholder if the rank is 0 or less. Otherwise a
     * positive rank shows as bold-italic "No.n", and the heat index is shown only from 10 upward.
     */
    private fun bindHeatInfo(binding: LayoutTaskDetailCppCpmInfoBinding) {
        val entity = taskEntity!!
        val hasApplied = entity.taskIsApplying()
        val rank = entity.heatListRank
        val heat = entity.heatNum
        val placeHolder = "热度数据正在计算"
        if (hasApplied) {
            binding.rankView.text = "报名中 "
            binding.rankView.setTypeface(null, Typeface.BOLD)
            if (rank > 0) {
                binding.hotIndexTxt = "今日任务热度No.$rank"
            } else {
                binding.hotIndexTxt = placeHolder
            }
        } else {
            val rankPrefix = if (rank > 0) {
                binding.rankView.setTypeface(null, Typeface.BOLD_ITALIC)
                "No.${rank} "
            } else {
                binding.rankView.setTypeface(null, Typeface.BOLD)
                "未上榜"
            }
            binding.rankView.text = rankPrefix
            binding.hotIndexTxt = if (heat >= 10) {
                "自媒体热度指数${formatCount(heat)}"
            } else {
                placeHolder
            }
        }
    }

    private fun openRewardExplain() {
        CommonUtils.openAgreement(context, "intbee-task-explain", "如何获得报酬")
    }
}
