/*
 * Binds blogger ranking rows: name, team count, a rounded avatar with radius 8, a rank badge and a
 * follow button. Taps on the follow button are sent to the adapter's child-click listener, so
 * following happens outside this adapter. Rows are recycled, so each bind sets every visibility
 * and color it touches.
 */
package xyz.norrenix.intbee.ui.tabfind.findtab.v2.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.BloggerRankEntity
import xyz.norrenix.intbee.util.ColorUtils
import xyz.norrenix.intbee.ImageLoader

/**
 * 推广排行
 */
class FindTabSpreadRankAdapter(context: Context) : BaseAdapterV2<BloggerRankEntity>(context) {

    override fun convertItem(holder: BaseViewHolder, t: BloggerRankEntity, position: Int) {
        holder
                .setText(R.id.nameTv, t.userName)
                .setText(R.id.groupCountTv, "开团数：${t.teamCount}")
                .addOnClickListener(R.id.followStv)

        ImageLoader.loadRound(holder.getView(R.id.headerIv), t.iconUrl, 8)

        bindRank(holder, t)

        val followStv = holder.getView<SuperTextView>(R.id.followStv)
        // The button is restyled on every bind, so a recycled row never keeps the followed state
        // of the previous item.
        updateFollowButton(followStv, t.isFollowed())
    }

    /**
     * Both branches set fill, stroke, text and text color, so neither state inherits styling from
     * the other.
     */
    private fun updateFollowButton(followStv: SuperTextView, isFollowed: Boolean) {
        if (isFollowed) {
            followStv.setSolid(ColorUtils.getColor(followStv.context, R.color.color_cccccc))
            followStv.setStrokeColor(ColorUtils.getColor(followStv.context, R.color.color_cccccc))
            followStv.setText("已关注")
            followStv.setTextColor(ColorUtils.getColor(followStv.context, R.color.white))
        } else {
            followStv.setSolid(ColorUtils.getColor(followStv.context, R.color.white))
            followStv.setStrokeColor(ColorUtils.getColor(followStv.context, R.color.color_f28830))
            followStv.setText("+ 关注")
            followStv.setTextColor(ColorUtils.getColor(followStv.context, R.color.color_f28830))
        }
    }

    /**
     * The rank comes from the entity's own rank field, not the row position. Ranks 1 to 3 show a
     * medal drawable with the text hidden. Any other value, such as 4, shows entity.rankText with
     * the icon hidden.
     */
    private fun bindRank(holder: BaseViewHolder, entity: BloggerRankEntity) {
        when (entity.rank) {
            1 -> {
                setRankIcon(holder, R.drawable.paihangbang_no1_bozhu)
            }
            2 -> {
                setRankIcon(holder, R.drawable.paihangbang_no2_bozhu)
            }
            3 -> {
                setRankIcon(holder, R.drawable.paihangbang_no3_bozhu)
            }
            else -> {
                holder
                        .setVisible(R.id.rankTv, true)
                        .setText(R.id.rankTv, entity.rankText)
                        .setVisible(R.id.rankIconIv, false)
            }
        }
    }

    private fun setRankIcon(holder: BaseViewHolder, iconRes: Int) {
        holder
                .setVisible(R.id.rankTv, false)
                .setVisible(R.id.rankIconIv, true)
                .setImageResource(R.id.rankIconIv, iconRes)
    }

    override fun getItemLayoutId(entity: BloggerRankEntity): Int {
        return R.layout.item_find_v2_spread_rank
    }
}
