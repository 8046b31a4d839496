/*
 * Binds task ranking rows: name, minimum fan requirement, remaining slots, three type tags, a
 * platform icon, a rounded cover and a medal. Unlike the blogger ranking, the medal follows the
 * row's data position. Every view is given an explicit visibility on each bind so that recycled
 * rows stay correct.
 */
package xyz.norrenix.intbee.ui.tabfind.findtab.v2.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.TaskRankEntity
import xyz.norrenix.intbee.ImageLoader
import xyz.norrenix.intbee.util.PriceFormatter
import xyz.norrenix.intbee.util.ViewUtils

/**
 * 任务排行
 */
class FindTabTaskRankAdapter(context: Context) : BaseAdapterV2<TaskRankEntity>(context) {

    override fun convertItem(holder: BaseViewHolder, t: TaskRankEntity, position: Int) {
        holder
                .setText(R.id.taskNameTv, t.taskName)
                .setText(R.id.fansCountAskTv, formatMinFans(t.minFansCountAsk))
                .setText(R.id.residueTv, "剩余名额：${t.residueApplyCount}")
                .setVisible(R.id.measuringTagTv, t.isIncludeCpp)
                .setVisible(R.id.promotionTagTv, t.isIncludeCpm)
                .setVisible(R.id.rewardTagTv, t.isIncludeCps)

        // The icon is shown only when the task names a platform it can load.
        if (!t.loadPlatformAskIcon(holder.getView(R.id.platformIconIv))) {
            // Both branches set visibility because a recycled row may still hold the previous
            // item's state.
            holder.setVisible(R.id.platformIconIv, false)
        } else {
            holder.setVisible(R.id.platformIconIv, true)
        }

        ImageLoader.loadRound(holder.getView(R.id.coverIv), t.taskIcon, 4)
        // getDataPosition is zero-based, so rows 0, 1 and 2 get the first, second and third
        // medals.
        setRankTag(holder.getView(R.id.rankTagIv), getDataPosition(holder))
    }

    /**
     * 0 or less means unlimited. 9999 shows as is. 15000 passes 1.5 to PriceFormatter, followed
     * by 万.
     */
    private fun formatMinFans(count: Int): String {
        return if (count <= 0) {
            "最低粉丝：无限制"
        } else if (count <= 9999) {
            "最低粉丝：$count"
        } else {
            "最低粉丝：${PriceFormatter.format(count / 10000.0)}万"
        }
    }

    private fun setRankTag(rankTagIv: ImageView, rank: Int) {
        // The tag is made visible first so that a recycled view hidden for a lower row shows again
        // when reused for a top-three row. Position 3 or later hides it.
        ViewUtils.setVisible(rankTagIv, true)
        when (rank) {
            0 -> {
                rankTagIv.setImageResource(R.drawable.paihangbang_no1_renwu)
            }
            1 -> {
                rankTagIv.setImageResource(R.drawable.paihangbang_no2_renwu)
            }
            2 -> {
                rankTagIv.setImageResource(R.drawable.paihangbang_no3_renwu)
            }
            else -> {
                ViewUtils.setVisible(rankTagIv, false)
            }
        }
    }

    override fun getItemLayoutId(t: TaskRankEntity): Int {
        return R.layout.item_find_tab_task_rank
    }
}
