/*
 * Binds one share-reward task row. It fills the icon and name, turns the shared fraction into a
 * rounded percentage for both the text and the progress value, and formats the settlement date. It
 * then picks the action label from whether the user joined and from their ranking.
 */
package xyz.norrenix.intbee.ui.cardtask.sharerewardtask.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.ShareRewardTask
import xyz.norrenix.intbee.databinding.ItemAllPeopleTaskBinding
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.utils.DateUtils

/**
 * 红包瓜分任务条目
 */
class ShareRewardTaskAdapter(context: Context) :
    BaseAdapterV2<ShareRewardTask>(context) {

    override fun getItemLayoutId(t: ShareRewardTask): Int = R.layout.item_all_people_task

    override fun convertItem(helper: BaseViewHolder, item: ShareRewardTask, position: Int) {
        DataBindingUtil.bind<ItemAllPeopleTaskBinding>(helper.itemView)?.run {
            taskIcon = item.taskIcon
            taskName = item.taskName

            // A percentage that rounds to 0 shows the not-shared text with zero progress. For
            // example, 0.004 gives 0.4 + 0.5 = 0.9, which truncates to 0.
            val pct = item.redPacketPercentage.toPercent()
            when {
                pct == 0 -> {
                    redPacketText = "红包未瓜分"
                    redPacketProgress = 0
                }
                else -> {
                    redPacketText = "红包已瓜分${pct}%"
                    redPacketProgress = pct
                }
            }

            // A null formatted date becomes an empty string, leaving only the prefix.
            settleText = "结算时间：" +
                    DateUtils.formatUnixTime(item.rewardTime, "MM月dd号").orEmpty()

            // A subCardId of 0 means the user has not joined this task.
            val joined = item.subCardId != 0L
            this.joined = joined

            // If the user has not joined, the row shows the join label. If they joined with
            // ranking 0, it shows the no-ranking text. Otherwise the ranking number is passed to
            // colorKeywords with the stable_245cff color inside the ranking text.
            when {
                !joined ->
                    actionText = TextSpanUtils.colorKeywords(
                        "%s",
                        getColor4(context, R.color.stable_245cff),
                        "立即参与"
                    )
                joined && item.ranking == 0 ->
                    actionText = "暂无排名"
                else ->
                    actionText = TextSpanUtils.colorKeywords(
                        "当前排名%s",
                        getColor4(context, R.color.stable_245cff),
                        item.ranking.toString()
                    )
            }
        }
    }

    /**
     * Rounds half up for non-negative fractions. For example, 0.125 gives 12.5 + 0.5 = 13.0, so
     * 13, and 0.123 gives 12.8, so 12.
     */
    private fun Double.toPercent(): Int = (this * 100 + 0.5).toInt()

}
