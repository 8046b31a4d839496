/*
 * Binds each CardTaskEntity to the item_spread_activity_task row. convertItem fills the cover, a
 * platform badge chosen by how many fan conditions the task has, an optional label image, the
 * name, the minimum-fans text, the remaining quota and three tag views. formatMinFansText turns
 * the fan threshold into that display text.
 */
package xyz.norrenix.intbee.ui.tabhome.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.GlideApp
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.ImageLoader
import xyz.norrenix.intbee.util.PriceFormatter

class SpreadActivityTaskAdapter(context: Context) : BaseAdapterV2<CardTaskEntity>(context) {
    override fun getItemLayoutId(entity: CardTaskEntity?): Int {
        return R.layout.item_spread_activity_task
    }

    override fun convertItem(helper: BaseViewHolder, item: CardTaskEntity, position: Int) {
        // The cover is loaded from taskIcon through ImageLoader.loadRounded with 4 as the rounding
        // argument.
        ImageLoader.loadRounded(helper.getView<ImageView>(R.id.coverIv), item.taskIcon, 4)
        // The badge is hidden when there are no fan conditions. With two or more conditions it
        // shows the shared logo_duopingtai drawable. With exactly one, that condition loads its
        // own icon into the view.
        if (item.fansConditions.isEmpty()) {
            helper.setVisible(R.id.platformIconIv, false)
        } else {
            helper.setVisible(R.id.platformIconIv, true)
            if (item.fansConditions.size != 1) {
                helper.setImageResource(R.id.platformIconIv, R.drawable.logo_duopingtai)
            } else {
                item.fansConditions[0].loadPlatformIcon(helper.getView(R.id.platformIconIv))
            }
        }
        // The label view is hidden when labelerImage is null, empty or whitespace-only, so an
        // earlier row's image never stays visible after rebinding.
        if (item.labelerImage.isNullOrBlank()) {
            helper.setVisible(R.id.labelIv, false)
        } else {
            helper.setVisible(R.id.labelIv, true)
            GlideApp.with(mContext).load(item.labelerImage).into(helper.getView<ImageView>(R.id.labelIv))
        }
        // The remaining setters run on the holder that setText returns, so every field of the row
        // is bound in one chain.
        helper.setText(R.id.taskNameTv, item.taskName)?.apply {
            setText(R.id.fansCountAskTv, formatMinFansText(item.minFansCountAsk))
            setText(R.id.residueTv, "剩余名额：${item.residueApplyCount}")
            // Each tag's visibility follows its own isInclude flag, so any combination of the
            // three tags can appear.
            setVisible(R.id.measuringTagTv, item.isIncludeCpp)
            setVisible(R.id.promotionTagTv, item.isIncludeCpm)
            setVisible(R.id.rewardTagTv, item.isIncludeCps)
        }
    }

    /**
     * Zero or negative reads as no limit. Up to 9999 is shown as is. From 10000 up the count is
     * divided by 10000 and suffixed 万, so 25000 becomes PriceFormatter.format(2.5) followed by 万.
     */
    private fun formatMinFansText(minFansCountAsk: Int): String {
        return if (minFansCountAsk <= 0) {
            "最低粉丝：无限制"
        } else if (minFansCountAsk <= 9999) {
            "最低粉丝：$minFansCountAsk"
        } else {
            "最低粉丝：${PriceFormatter.format(minFansCountAsk / 10000.0)}万"
        }
    }
}
