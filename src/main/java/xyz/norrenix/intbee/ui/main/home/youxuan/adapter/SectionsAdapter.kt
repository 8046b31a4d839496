/*
 * Renders one spread-activity row: a header styled by the activity type and three fixed task slots
 * beneath it. convertItem first registers child click listeners on allBtn and the three slots,
 * then styles the header and fills the slots. bindActivityStyle picks one set of colors and an
 * icon for each SpreadActivityType and applies them to the texts, the allBtn button and the
 * circleV gradient. bindTasks maps the task at index i to slot task1, task2 or task3, fills up to
 * MAX_TASK_COUNT slots and hides the rest. Each filled slot is bound through TaskCardBinder, like
 * the rows of SectionTaskAdapter.
 */
package xyz.norrenix.intbee.ui.main.home.youxuan.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.SpreadActivityEntity
import xyz.norrenix.intbee.data.entity.SpreadActivityType
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.databinding.ItemHomeSpreadActivitiesTaskBinding
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.util.setVisible

class SectionsAdapter(context: Context) : BaseAdapterV2<SpreadActivityEntity>(context) {

    companion object {
        // 一行最多 3 个任务
        private const val MAX_TASK_COUNT = 3
    }

    override fun convertItem(helper: BaseViewHolder, item: SpreadActivityEntity, position: Int) {
        // These four ids are the ones the activity's onItemChildClick switches on.
        helper.addOnClickListener(R.id.allBtn)
                .addOnClickListener(R.id.task1)
                .addOnClickListener(R.id.task2)
                .addOnClickListener(R.id.task3)

        bindActivityStyle(helper, item)
        bindTasks(helper, item)
    }

    override fun getItemLayoutId(entity: SpreadActivityEntity?) = R.layout.item_home_spread_activities

    /**
     * 绑定顶部活动信息 + 背景/文字颜色等
     */
    private fun bindActivityStyle(helper: BaseViewHolder, item: SpreadActivityEntity) {
        val type = item.type
        val bgColor: Int
        val textColor: Int
        val circleColor: Int
        val skeletonColor: Int
        val typeIconRes: Int

        // Every branch assigns all five vals, which lets them stay read-only. The Holiday branch
        // reuses its background color as the gradient end color.
        if (type == SpreadActivityType.Activity) {
            bgColor = getColor4(context, R.color.background_spread_activities_type_activity)
            textColor = getColor4(context, R.color.tv_spread_activities_type_activity)
            circleColor = getColor4(context, R.color.color_spread_activities_type_activity_circle)
            skeletonColor = getColor4(context, R.color.color_spread_activities_type_activity_skeleton)
            typeIconRes = R.drawable.ic_spread_activities_avtivity
        } else if (type == SpreadActivityType.Brand) {
            bgColor = getColor4(context, R.color.background_spread_activities_type_brand)
            textColor = getColor4(context, R.color.tv_spread_activities_type_brand)
            circleColor = getColor4(context, R.color.color_spread_activities_type_brand_circle)
            skeletonColor = getColor4(context, R.color.color_spread_activities_type_brand_skeleton)
            typeIconRes = R.drawable.ic_spread_activities_brand
        } else if (type == SpreadActivityType.Holiday) {
            bgColor = getColor4(context, R.color.background_spread_activities_type_holiday)
            textColor = getColor4(context, R.color.tv_spread_activities_type_holiday)
            circleColor = getColor4(context, R.color.color_spread_activities_type_holiday_circle)
            skeletonColor = getColor4(context, R.color.background_spread_activities_type_holiday)
            typeIconRes = R.drawable.ic_spread_activities_holiday
        } else if (type == SpreadActivityType.Business) {
            bgColor = getColor4(context, R.color.background_spread_activities_type_business)
            textColor = getColor4(context, R.color.tv_spread_activities_type_business)
            circleColor = getColor4(context, R.color.color_spread_activities_type_business_circle)
            skeletonColor = getColor4(context, R.color.color_spread_activities_type_business_skeleton)
            typeIconRes = R.drawable.ic_spread_activities_business
        } else {
            // An unknown or null type gets 0 for everything: color 0 is fully transparent, and
            // resource 0 sets no icon.
            bgColor = 0
            textColor = 0
            circleColor = 0
            skeletonColor = 0
            typeIconRes = 0
        }

        // Name and description share one text color.
        helper.setBackgroundColor(R.id.rootView, bgColor)
                .setText(R.id.activityNameTv, item.name)
                .setTextColor(R.id.activityNameTv, textColor)
                .setText(R.id.activityDescTv, item.desc)
                .setTextColor(R.id.activityDescTv, textColor)
                .setImageResource(R.id.activityIconIv, typeIconRes)

        // 设置 allBtn 按钮的颜色
        helper.getView<SuperTextView>(R.id.allBtn).apply {
            setTextColor(textColor)
            setStrokeColor(textColor)
            setDrawableTint(textColor)
        }

        // 设置圆圈的颜色
        helper.getView<SuperTextView>(R.id.circleV).apply {
            // The circle's gradient runs from circleColor to skeletonColor.
            setShaderStartColor(circleColor)
            setShaderEndColor(skeletonColor)
        }
    }

    /**
     * 绑定 item 下面最多 3 个任务
     */
    private fun bindTasks(helper: BaseViewHolder, item: SpreadActivityEntity) {
        val tasks = item.tasks
        // For example, null tasks give 0, two tasks give 2 and five tasks give 3 (capped below).
        val realCount = if (tasks.isNullOrEmpty()) 0 else tasks.size
        // 实际要显示的个数
        val showCount = realCount.coerceAtMost(MAX_TASK_COUNT)

        // 循环 3 次，对应 3 个 task slot
        val slotCount = MAX_TASK_COUNT
        // All three slots are visited on every bind, so a recycled row that once showed three
        // tasks gets its extra slots hidden again.
        for (i in 0 until slotCount) {
            // 是否是最后一个显示任务的 slot
            val isLastUnusedSlot = (i == showCount - 1)

            val taskView: View = when (i) {
                0 -> helper.getView(R.id.task1)
                1 -> helper.getView(R.id.task2)
                else -> helper.getView(R.id.task3)
            }

            // With two tasks, slots 0 and 1 are filled and slot 2 is hidden.
            if (i < showCount) {
                // 有数据，正常渲染
                val cardTask = tasks!![i]
                bindTaskItem(taskView, cardTask, isLastUnusedSlot)
            } else {
                // 无数据，隐藏
                bindTaskItem(taskView, null, isLastUnusedSlot)
            }
        }
    }

    /**
     * 给其中一个 task item 绑定数据或隐藏
     * @param itemView 这 3 个 slot 中的其中一个 View
     * @param cardTask null 则隐藏
     * @param isLastUnusedSlot 为 true 时表示这是最后一个显示任务的 slot
     */
    private fun bindTaskItem(
            itemView: View,
            cardTask: CardTaskEntity?,
            isLastUnusedSlot: Boolean
    ) {
        // Each slot view must be a data-binding root of the task layout; a null binding throws a
        // NullPointerException at the !! operator.
        val binding: ItemHomeSpreadActivitiesTaskBinding = DataBindingUtil.bind(itemView)!!

        // Returning early leaves the old field values in the hidden slot; they are rewritten the
        // next time the slot is shown.
        if (cardTask == null) {
            // 隐藏当前 item
            binding.root.setVisible(false)
            return
        }

        val root = binding.root
        // Visibility is set back to true because an earlier bind of this recycled view may have
        // hidden it.
        root.setVisible(true)

        TaskCardBinder.bind(cardTask, binding)
    }
}
