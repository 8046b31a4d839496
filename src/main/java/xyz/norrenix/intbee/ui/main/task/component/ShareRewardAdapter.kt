/*
 * Renders each share-reward task as one card through data binding: icon, name, how much of the red
 * packet has been split, a settlement date, and either a join prompt or the user's rank.
 * convertItem does all of the mapping for each item. toPercent turns the split fraction into a
 * whole percent, which drives both the progress text and the bar.
 */
package xyz.norrenix.intbee.ui.main.task.component

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseViewHolder

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.ShareRewardTask
import xyz.norrenix.intbee.databinding.ItemTabTaskShareRewardCardBinding
import xyz.norrenix.intbee.utils.DateUtils

internal class ShareRewardAdapter(context: Context) : BaseAdapterV2<ShareRewardTask>(context) {

    override fun convertItem(holder: BaseViewHolder, t: ShareRewardTask, position: Int) {
        DataBindingUtil.bind<ItemTabTaskShareRewardCardBinding>(holder.itemView)?.let {
            it.taskIcon = t.taskIcon
            it.taskName = t.taskName

            // A zero result selects the fixed not-yet-split text and an empty bar. Any fraction
            // below 0.005 rounds down to this case.
            val progress = toPercent(t.redPacketPercentage)

            if(progress == 0) {
                it.progressTxt = "红包未瓜分"
                it.progress = 0
            } else {
                it.progressTxt = "红包已瓜分${progress}%"
                it.progress = progress
            }

            // If formatUnixTime returns null, an empty date is used, so the settlement prefix
            // still shows.
            it.rewardTime = "结算时间：" + (DateUtils.formatUnixTime(t.rewardTime, "MM月dd号") ?: "")

            // A sub-card id of 0L means the user has not joined. Any other id counts as joined.
            val joined = t.subCardId != 0L
            it.isJoined = joined

            // There are three cases. Not joined shows a highlighted join prompt. Joined with
            // ranking 0 shows a no-rank text. Otherwise the rank number is coloured with the
            // primary colour.
            if(!joined) {
                it.rankTxt = context.getColor4(R.color.primary).let { color ->
                    TextSpanUtils.colorKeywords("%s", color, "立即参与")
                }
            } else if(joined && t.ranking == 0) {
                it.rankTxt = "暂无排名"
            }else {
                it.rankTxt = context.getColor4(R.color.primary).let { color ->
                    TextSpanUtils.colorKeywords("当前排名%s", color, t.ranking.toString())
                }
            }
        }
    }

    private fun toPercent(v: Double): Int {
        // toInt truncates, so adding 0.5 first rounds non-negative values to the nearest whole.
        // For example, 0.456 gives 45.6 + 0.5 = 46.1, which becomes 46, and 1.0 gives 100.
        return (v * 100 + 0.5).toInt()
    }

    override fun getItemLayoutId(t: ShareRewardTask?) = R.layout.item_tab_task_share_reward_card

}
