/*
 * Fills one banner page for a pending task from either a card task or a CPM task. createView
 * inflates the layout and keeps its binding, so it must run before UpdateUI, which writes into
 * that binding. UpdateUI stores the page position in the listener and attaches the listener to the
 * root view. Other fields are set only for the two known entity types. For CPM tasks the cut-off
 * time is compared with server time and shown either as time left or as time overdue.
 */
package xyz.norrenix.intbee.ui.main.task.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bigkoo.convenientbanner.holder.Holder
import kotlin.math.abs
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.CountDownHelper.CountDownTime
import xyz.norrenix.intbee.data.entity.BaseCardTaskEntity
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.databinding.ItemSpreadPendingFinishBinding
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskStatus
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.utils.DateUtils

internal class PendingFinishHolder(val clickListener: ItemClickListener) :
    Holder<BaseCardTaskEntity> {

    private lateinit var binding: ItemSpreadPendingFinishBinding

    override fun createView(context: Context): View {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.item_spread_pending_finish, null, false)
        return binding.root
    }

    override fun UpdateUI(context: Context, position: Int, data: BaseCardTaskEntity) {
        // The root view and the action button use this one listener, so both report the position
        // last stored here.
        clickListener.position = position
        binding.rootV.setOnClickListener(clickListener)
        // Any other BaseCardTaskEntity type gets only the root click handler. Values bound by an
        // earlier UpdateUI call stay as they were.
        if (data is CardTaskEntity) {
            binding.imageUrl = data.taskIcon
            binding.taskName = data.taskName
            // The icon's visibility follows the value that loadPlatformAskIcon returns.
            binding.platformIconIv.setVisible(data.loadPlatformAskIcon(binding.platformIconIv))
            binding.noReward = true
            binding.operateName = "立即参与"
            binding.remainTime = "新人专属体验"
            binding.operateTv.setOnClickListener(clickListener)
        } else if (data is CpmTaskEntity) {
            binding.imageUrl = data.productIcon
            binding.taskName = data.taskName
            binding.platformIconUrl = data.assignPlatformIcon
            binding.noReward = data.isNoReward
            binding.taskTag.setMeasuring(data.isShowCppLabel)
            binding.taskTag.setPromotion(data.isShowCpmLabel)
            binding.taskTag.setReward(data.isShowCpsLabel)
            // A cut-off of 0 clears the remaining-time text instead of being compared with server
            // time.
            if (data.spreadCutOffTime == 0L) {
                binding.remainTime = ""
            } else {
                bindCutOffTime(data.spreadCutOffTime)
            }
            binding.operateName = getProgressText(data)
            binding.operateTv.setOnClickListener(clickListener)
        }
    }

    private fun bindCutOffTime(cutOffTime: Long) {
        // Server time minus cut-off is negative while the deadline lies ahead, and zero or
        // positive once it has passed. Only the absolute value is formatted.
        val remainMian = DateUtils.getServerTime() - cutOffTime
        val remainTimeText = formatDuration(abs(remainMian))
        if (remainMian < 0) { // 未超期
            binding.remainTimeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_timer_basic, 0, 0, 0)
            binding.remainTime = "剩余$remainTimeText"
            binding.remainTimeColor = R.color.base_primary
        } else { // 已超期
            binding.remainTimeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            binding.remainTime = "已超期$remainTimeText"
            binding.remainTimeColor = R.color.red
        }
    }

    /**
     * 时长格式化输出
     */
    private fun formatDuration(duration: Long): String {
        // Days, hours and minutes are each appended even when they are zero, and seconds are
        // dropped.
        val countDownTime = CountDownTime(duration)
        return StringBuilder().apply {
            append(countDownTime.days)
            append("天")
            append(countDownTime.hours)
            append("小时")
            append(countDownTime.minutes)
            append("分")
        }.toString()
    }

    private fun getProgressText(taskEntity: CpmTaskEntity): String {
        return TaskStatus.getActionText(taskEntity)
    }
}
