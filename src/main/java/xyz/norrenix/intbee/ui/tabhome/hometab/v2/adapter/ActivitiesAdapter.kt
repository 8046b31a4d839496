/*
 * Binds each activity card in a list: a header styled by the activity's type, and up to three task
 * rows. convertItem registers click listeners for the "all" button and the three task slots, then
 * fills the header, then the tasks. The header's type picks a local icon, a background and two
 * colors; when a remote URL is present, that local drawable becomes the placeholder for the loaded
 * image. The layout has three fixed task slots, filled from the task list in order, and a slot
 * with no task gets null so bindTaskView can hide it.
 */
package xyz.norrenix.intbee.ui.tabhome.hometab.v2.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import xyz.norrenix.intbee.GlideApp
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.SpreadActivityEntity
import xyz.norrenix.intbee.data.entity.SpreadActivityType
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.util.ColorUtils
import xyz.norrenix.intbee.ImageLoader
import xyz.norrenix.intbee.util.PriceFormatter
import xyz.norrenix.intbee.util.ViewUtils

class ActivitiesAdapter(context: Context) : BaseAdapterV2<SpreadActivityEntity>(context) {

    companion object {
        /**
         * The number of task slots in the layout (task1 to task3); bindTasks never binds more
         * tasks than this.
         */
        private const val MAX_TASK_COUNT = 3
    }

    override fun getItemLayoutId(entity: SpreadActivityEntity?): Int = R.layout.item_home_spread_activities

    /**
     * The child clicks registered here go to whatever handles item-child clicks on this adapter,
     * so that handler must tell the four ids apart.
     */
    override fun convertItem(helper: BaseViewHolder, item: SpreadActivityEntity, position: Int) {
        helper.addOnClickListener(R.id.allBtn)
            .addOnClickListener(R.id.task1)
            .addOnClickListener(R.id.task2)
            .addOnClickListener(R.id.task3)

        bindActivityHeader(helper, item)

        bindTasks(helper, item)
    }

    /**
     * The four values are set in every branch of the when, so they can stay val and be read after
     * it.
     */
    private fun bindActivityHeader(helper: BaseViewHolder, item: SpreadActivityEntity) {
        val activityIconId: Int
        val headerBgId: Int
        val headerTextColor: Int
        val accentColor: Int
        when (item.type) {
            // 活动
            SpreadActivityType.Activity -> {
                activityIconId = R.drawable.home_icon_huodong
                headerBgId = R.drawable.home_huodong_bg
                headerTextColor = ColorUtils.color(context, R.color.color_2b3f1e)
                accentColor = ColorUtils.color(context, R.color.color_50bd0e)
            }
            // 品牌
            SpreadActivityType.Brand -> {
                activityIconId = R.drawable.home_icon_pinpai
                headerBgId = R.drawable.home_pinpai_bg
                headerTextColor = ColorUtils.color(context, R.color.color_604431)
                accentColor = ColorUtils.color(context, R.color.color_fc920c)
            }
            // 节日
            SpreadActivityType.Holiday -> {
                activityIconId = R.drawable.home_icon_jieri
                headerBgId = R.drawable.home_jieri_bg
                headerTextColor = ColorUtils.color(context, R.color.color_3c0004)
                accentColor = ColorUtils.color(context, R.color.color_f24957)
            }
            // 商户
            SpreadActivityType.Business -> {
                activityIconId = R.drawable.home_icon_shanghu
                headerBgId = R.drawable.home_shanghu_bg
                headerTextColor = ColorUtils.color(context, R.color.color_365787)
                accentColor = ColorUtils.color(context, R.color.color_3e9cf5)
            }
            else -> {
                activityIconId = 0
                headerBgId = 0
                accentColor = 0
                headerTextColor = 0
            }
        }
        helper.setText(R.id.activityNameTv, item.name)
                .setTextColor(R.id.activityNameTv, headerTextColor)
                .setText(R.id.activityDescTv, item.desc)
                .setTextColor(R.id.activityDescTv, accentColor)
        (helper.getView<SuperTextView>(R.id.allBtn)).setSolid(accentColor)

        val activityIconIv = helper.getView<ImageView>(R.id.activityIconIv)
        // A blank or null icon URL uses the type's local icon; otherwise that local icon is passed
        // as the placeholder while the URL loads.
        if (item.activityIconUrl.isNullOrBlank()) {
            activityIconIv.setImageResource(activityIconId)
        } else {
            ImageLoader.loadWithPlaceholder(activityIconIv, item.activityIconUrl, activityIconIv.resources.getDrawable(activityIconId))
        }

        val bgV = helper.getView<ImageView>(R.id.bgV)
        // The local background is stretched with FIT_XY. A remote background is center-cropped and
        // loaded with rounding 8, with the local drawable as its placeholder.
        if (item.activityBgUrl.isNullOrBlank()) {
            bgV.scaleType = ImageView.ScaleType.FIT_XY
            bgV.setImageResource(headerBgId)
        } else {
            bgV.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoader.loadRoundedWithPlaceholder(
                    bgV,
                    item.activityBgUrl,
                    8,
                    bgV.resources.getDrawable(headerBgId)
            )
        }
    }

    private fun bindTasks(helper: BaseViewHolder, item: SpreadActivityEntity) {
        val tasks = item.tasks // 最多支持三个,多余的处理不显示
        // Extra tasks are dropped. With 5 tasks, taskCount is 3 and all slots are filled; with 2,
        // taskCount is 2 and slot three gets null; with null or empty it is 0.
        val taskCount = if (tasks.isNullOrEmpty()) 0 else MAX_TASK_COUNT.coerceAtMost(tasks.size)
        for (i in 0 until MAX_TASK_COUNT) {
            // isLast marks the last filled slot, not slot three. With 2 tasks it is true only at i
            // = 1, and with 0 tasks it is never true.
            val isLast = i == taskCount - 1
            val resId = when (i) {
                0 -> R.id.task1
                1 -> R.id.task2
                2 -> R.id.task3
                else -> continue
            }
            val view = helper.getView<View>(resId)!!
            if (i < taskCount) {
                bindTaskView(view, item.tasks!![i], isLast)
            } else {
                bindTaskView(view, null, isLast)
            }
        }
    }

    /**
     * A null task calls setGone with false on the whole slot and skips the rest of the binding. A
     * real task calls it with true and then fills every child.
     */
    private fun bindTaskView(view: View, task: CardTaskEntity?, isLast: Boolean) {
        if (task == null) {
            ViewUtils.setGone(view, false)
            return
        }
        ViewUtils.setGone(view, true)
        val coverIv = view.findViewById<ImageView>(R.id.coverIv)
        val platformIconIv = view.findViewById<ImageView>(R.id.platformIconIv)
        val taskNameTv = view.findViewById<TextView>(R.id.taskNameTv)
        val fansCountAskTv = view.findViewById<TextView>(R.id.fansCountAskTv)
        val residueTv = view.findViewById<TextView>(R.id.residueTv)
        val measuringTagTv = view.findViewById<View>(R.id.measuringTagTv)
        val promotionTagTv = view.findViewById<View>(R.id.promotionTagTv)
        val rewardTagTv = view.findViewById<View>(R.id.rewardTagTv)
        val lineV = view.findViewById<View>(R.id.lineV)
        val labelIv = view.findViewById<ImageView>(R.id.labelIv)

        ImageLoader.loadRounded(coverIv, task.taskIcon, 4)
        // The label image is loaded only when its URL is not blank, and its view gets false
        // otherwise.
        if (task.labelerImage.isNullOrBlank()) {
            ViewUtils.setGone(labelIv, false)
        } else {
            ViewUtils.setGone(labelIv, true)
            GlideApp.with(context).load(task.labelerImage).into(labelIv)
        }
        // The icon is shown only when the task names a platform it can load.
        if (!task.loadPlatformAskIcon(platformIconIv)) {
            ViewUtils.setGone(platformIconIv, false)
        } else {
            ViewUtils.setGone(platformIconIv, true)
        }
        taskNameTv.text = task.taskName
        fansCountAskTv.text = formatMinFansCount(task.minFansCountAsk)
        residueTv.text = "剩余名额：${task.residueApplyCount}"
        // Each reward tag gets the task's matching flag: isIncludeCpp for measuringTagTv,
        // isIncludeCpm for promotionTagTv, isIncludeCps for rewardTagTv.
        ViewUtils.setGone(measuringTagTv, task.isIncludeCpp)
        ViewUtils.setGone(promotionTagTv, task.isIncludeCpm)
        ViewUtils.setGone(rewardTagTv, task.isIncludeCps)
        // The divider gets true for every filled slot except the last one.
        ViewUtils.setGone(lineV, !isLast)
    }

    /**
     * Zero or negative means no limit, and up to 9999 the count is shown as is. From 10000 on, the
     * count is divided by 10000.0 and formatted with the 万 suffix, so 25000 passes 2.5 to
     * PriceFormatter.
     */
    private fun formatMinFansCount(value: Int): String = when {
        value <= 0     -> {
            "最低粉丝：无限制"
        }
        value <= 9999  -> {
            "最低粉丝：${value}"
        }
        else           -> {
            "最低粉丝：${PriceFormatter.format(value / 10000.0)}万"
        }
    }
}
