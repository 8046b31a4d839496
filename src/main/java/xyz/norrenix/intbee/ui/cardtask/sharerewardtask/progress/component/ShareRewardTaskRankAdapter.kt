/*
 * Binds each share-task ranking row (rank number, avatar, name, score) from a
 * ShareRewardTaskRankEntity into the item_all_people_task_ranking layout. The first three rows by
 * list position also get a medal icon.
 */
package xyz.norrenix.intbee.ui.cardtask.sharerewardtask.progress.component

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.ShareRewardTaskRankEntity
import xyz.norrenix.intbee.databinding.ItemAllPeopleTaskRankingBinding
import xyz.norrenix.intbee.util.formatTwoDecimal

/**
 * 分享任務排行榜適配器
 *
 */
internal class ShareRewardTaskRankAdapter(context: Context) : BaseAdapterV2<ShareRewardTaskRankEntity>(context) {

    override fun getItemLayoutId(entity: ShareRewardTaskRankEntity?): Int {

        return R.layout.item_all_people_task_ranking
    }

    override fun convertItem(helper: BaseViewHolder, item: ShareRewardTaskRankEntity, position: Int) {

        // Rows whose view has no data binding are left unbound instead of failing.
        val binding = DataBindingUtil.bind<ItemAllPeopleTaskRankingBinding>(helper.itemView) ?: return

        // 排名
        binding.ranking = item.ranking

        // 前三名 有排名的icon
        val position = getDataPosition(helper)

        // The medal is chosen by the row's data position, not by item.ranking, so the list must
        // already be sorted by rank. This local position also shadows the method parameter of the
        // same name.
        val iconRes = rankIconRes(position)

        binding.rankIcon = iconRes

        binding.userIcon = item.userIcon

        binding.userName = item.userName

        // The score is shown formatted by formatTwoDecimal rather than as the raw number.
        binding.comprehensive = item.comprehensive.formatTwoDecimal()
    }

    /**
     * Maps list positions 0, 1 and 2 to gold, silver and copper; for example, position 1 gives
     * ic_top_silver and position 3 gives 0, meaning no medal.
     */
    private fun rankIconRes(position: Int): Int {

        return when (position) {

            0 -> R.drawable.ic_top_gold

            1 -> R.drawable.ic_top_silver

            2 -> R.drawable.ic_top_copper

            else -> 0
        }
    }
}
