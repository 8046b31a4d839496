/*
 * Helpers for the task detail screen. One builds the reward label from an entity's mode tags and
 * prices. One sends the user to one-click login, carrying the task id, when no token is stored.
 * Two clear a container and refill it with inflated description sections or with overlapping
 * indicator icons, and each call replaces all of the container's children.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.common.OneClickLogin
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.entity.cardtask.TaskInfo
import xyz.norrenix.intbee.databinding.LayoutTaskDetailDescSectionBinding
import xyz.norrenix.intbee.utils.CommonUtils

/**
 * 任务详情页面相关的工具类
 */

/**
 * 拼接奖励描述：同时有CPP和CPM时显示测品价值和推广费，只有CPP时显示测品价值，否则显示推广费
 */
fun CardTaskEntity.describeReward(): String {
    // The tag count reaches 2 only when both CPP and CPM tags are present, so the label then shows
    // both parts, the product price and then the CPM fee.
    val cpsCount = if (modeTags.haveCpp()) 1 else 0
    // A missing cpmInfo counts as 0.0, so the fee text still formats.
    val normalReward = cpmInfo?.rewardAmount ?: 0.0
    return when (cpsCount + (if (modeTags.haveCpm()) 1 else 0)) {
        2 -> "免费测品价值￥" + productPriceMax.formatTwoDecimal() + "丨推广费￥" + normalReward.formatTwoDecimal()
        else -> {
            // With neither tag, this falls to the fee text, so an untagged task shows 推广费 with the
            // CPM amount, or 0.00 when there is none.
            if (modeTags.haveCpp()) {
                "免费测品价值￥" + productPriceMax.formatTwoDecimal()
            } else {
                "推广费￥" + normalReward.formatTwoDecimal()
            }
        }
    }
}

/** 检查是否登录，未登录时尝试登录并跳转至任务详情页面 */
fun openTaskDetail(behavior: Navigator, taskId: Long): Boolean {
    // Returns false when login was started instead, so the caller should not open the page itself;
    // the bundle hands the task id to TaskDetailActivity under EXTRA_CARD_ID. True means a token
    // exists and the caller proceeds.
    return if (CommonUtils.isTokenEmpty()) {
        val bundle = Bundle()
        bundle.putLong("EXTRA_CARD_ID", taskId)
        OneClickLogin(behavior).startOneClickLoginFrom(TaskDetailActivity::class.java, bundle)
        false
    } else true
}

/** 更新任务描述控件数据 */
fun fillDescItems(container: ViewGroup, descItems: List<TaskInfo.DescItem>) {
    val closeView = container
    // Clearing first makes a repeated call replace the sections rather than append to them.
    closeView.removeAllViews()
    descItems.forEach {
        val view = createDescSection(closeView.context, it)
        closeView.addView(view)
    }
}

private fun createDescSection(context: Context, item: TaskInfo.DescItem): View {
    val binding = DataBindingUtil.inflate<LayoutTaskDetailDescSectionBinding>(
        LayoutInflater.from(context),
        R.layout.layout_task_detail_desc_section,
        null,
        false
    )
    // Every line gets a trailing newline, so the text ends with one; an empty item list yields
    // empty content.
    val finalDesc = StringBuilder()
    item.items.forEach {
        finalDesc.append(it).append("\n")
    }
    binding.titleView.text = item.title
    binding.contentView.text = finalDesc.toString()
    return binding.root
}

/** 生成重叠排列的图标，并从最后一个子控件开始依次回调图标及其序号 */
fun fillIndicators(container: ViewGroup, total: Int, callback: (ImageView, Int) -> Unit) {
    val closeView = container
    val ctx = closeView.context
    closeView.removeAllViews()
    if (total == 0) return
    // endIndex counts down, so the first child added gets the largest start margin: for total 3
    // the margins are 32dp, 16dp and 0dp, and 24dp icons at a 16dp step overlap by 8dp.
    var endIndex = total - 1
    // Converts dp to pixels, rounding half up.
    fun dpSize(dp:Int) = (dp * ctx.resources.displayMetrics.density + 0.5f).toInt()
    val margin = dpSize(16)
    val itemSize = dpSize(24)
    val selectedPadding = dpSize(1)
    for (i in 0 until total) {
        val iv = ImageView(ctx)
        val lp = ViewGroup.MarginLayoutParams(itemSize, itemSize).apply {
            marginStart = margin * endIndex
        }
        iv.layoutParams = lp
        iv.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding)
        iv.setBackgroundResource(R.drawable.bg_task_detail_dot)
        iv.scaleType = ImageView.ScaleType.CENTER_CROP
        endIndex--
        closeView.addView(iv)
    }
    // Positions are counted from the last child added, the one with zero start margin: for total
    // 3, child 2 gets position 0 and child 0 gets position 2.
    var position = 0
    for (i in closeView.childCount - 1 downTo 0) {
        val indicator = closeView.getChildAt(i) as ImageView
        callback.invoke(indicator,position)
        position++
    }
}
