/*
 * Binds each CpmTaskEntity to one task-filter row. convertItem fills the data-binding object with
 * the apply time, a status label, icons, tag flags, the share-reward total and the action text.
 * bindExpiry then fills the deadline line. The status is set in three steps, and each later step
 * overwrites the one before: first the text for realStatus, then "待使用" for a virtual product
 * awaiting receipt, then "已完成" whenever the mode tags carry a share reward. Taps on the row's
 * operateTv go to the adapter's child-click listener, not to the whole row.
 */
package xyz.norrenix.intbee.ui.cardtask.taskfilter.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.CountDownHelper
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.databinding.ItemTaskFilterBinding
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskStatus
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.formatFixTwoDecimal
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.utils.DateUtils
import kotlin.math.abs

class TaskFilterAdapter(context: Context) : BaseAdapterV2<CpmTaskEntity>(context) {

    override fun getItemLayoutId(entity: CpmTaskEntity?): Int {
        return R.layout.item_task_filter
    }

    override fun convertItem(helper: BaseViewHolder, item: CpmTaskEntity, position: Int) {
        helper.addOnClickListener(R.id.operateTv)
        // bind returns null when the row view is not a data-binding layout, and the row is then
        // left unfilled.
        val binding = DataBindingUtil.bind<ItemTaskFilterBinding>(helper.itemView)
        ?: return
        // When formatUnixTime yields null, the label still shows with an empty time after the
        // colon.
        binding.applyTime = "申请时间：${DateUtils.formatUnixTime(item.applyTime, "yyyy-MM-dd HH:mm") ?: ""}"
        
        val status = TaskStatus.getStatusText(item.realStatus)
        binding.status = status

        if (item.isVirtualProduct && item.realStatus == TaskStatus.AwaitingReceipt){
            binding.status = "待使用"
        }

        // This check runs last, so a share-reward task reads "已完成" even when it is a virtual
        // product awaiting receipt.
        if (item.modeTags.haveShareReward()) {
            binding.status = "已完成"
        }

        binding.imageUrl = item.productIcon
        binding.taskName = item.taskName
        binding.platformIconUrl = item.assignPlatformIcon
        binding.setIsHighQuality(item.isHighQuality)
        binding.setIsNoReward(item.isNoReward)
        binding.taskTag.setMeasuring(item.isShowCppLabel)
        binding.taskTag.setPromotion(item.isShowCpmLabel)
        binding.taskTag.setReward(item.isShowCpsLabel)
        binding.setIsShareRewardTask(item.modeTags.haveShareReward())

        // 分享赏金任务显示累计收益
        if (item.modeTags.haveShareReward()) {
            // The amount, prefixed with ¥, replaces the %s in "累计收益%s", and only that part is
            // drawn in accent red.
            val rewardText = context.getColor4(R.color.accent_red). let { color ->
                TextSpanUtils.colorKeywords("累计收益%s", color, "¥${item.rewardAmount.formatFixTwoDecimal()}")
            }
            binding.shareRewardTaskRewardTxt = rewardText
        } else {
            // The text is cleared explicitly so that a recycled row does not keep the previous
            // item's total.
            binding.shareRewardTaskRewardTxt = ""
        }

        binding.operateName = getProgressText(item)
        bindExpiry(binding, item)
        // Applied now rather than at the next frame, so a recycled row never shows its last item.
        binding.executePendingBindings()
    }

    private fun getProgressText(entity: CpmTaskEntity): String {
        return TaskStatus.getActionText(entity)
    }

    private fun bindExpiry(binding: ItemTaskFilterBinding, entity: CpmTaskEntity) {
        // The icon is cleared first because only the not-yet-overdue branch sets one; without
        // this, a recycled row would keep the warning icon.
        binding.remainTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        // A cutoff of 0 means the task has no deadline, and the line then shows the terminate
        // reason instead.
        if (entity.spreadCutOffTime != 0L) {
            // 小于0则未超期，否则已超期
            val diff = DateUtils.getServerTime() - entity.spreadCutOffTime
            val duration = formatDuration(abs(diff))
            // A difference of exactly zero takes the overdue branch.
            if (diff < 0) {
                binding.remainTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_limit_time_warning, 0, 0, 0)
                binding.remainText = "剩余$duration"
                binding.setRemainColor(R.color.theme_orange)
            } else {
                binding.remainText = "已超期$duration"
                binding.setRemainColor(R.color.accent_red)
            }
            return
        }
        val reason = entity.terminateReason
        if (!reason.isNullOrBlank()) {
            binding.remainText = entity.terminateReason
            binding.setRemainColor(R.color.c_838DAC)
        } else {
            // The color is reset here as well, so a recycled row never keeps the grey used for a
            // terminate reason.
            binding.remainText = ""
            binding.setRemainColor(R.color.theme_orange)
        }
    }

    /**
     * CountDownHelper splits the value into days, hours and minutes, and anything smaller than a
     * minute is not shown.
     */
    private fun formatDuration(timeCount: Long): String {
        val time = CountDownHelper.CountDownTime(timeCount)
        return "${time.days}天${time.hours}小时${time.minutes}分"
    }
}
