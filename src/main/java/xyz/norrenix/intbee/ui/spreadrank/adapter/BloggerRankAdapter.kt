/*
 * Binds each blogger rank entry to item_blogger_rank: a rank badge, the avatar loaded through
 * ImageLoader, the user name and the team count.
 */
package xyz.norrenix.intbee.ui.spreadrank.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.BloggerRankEntity
import xyz.norrenix.intbee.ImageLoader

class BloggerRankAdapter(context: Context) : BaseAdapterV2<BloggerRankEntity>(context) {
    override fun getItemLayoutId(t: BloggerRankEntity): Int {
        return R.layout.item_blogger_rank
    }

    override fun convertItem(helper: BaseViewHolder, item: BloggerRankEntity, itemViewType: Int) {
        item.apply {
            bindRankBadge(helper, this)
            val iconIv: ImageView = helper.getView(R.id.userIconIv)
            loadAvatar(iconIv, iconUrl)
            helper.setText(R.id.userNameTv, userName)
            // The count is turned into a String so it is not taken as a string resource id by the
            // Int overload of setText.
            helper.setText(R.id.teamCountTv, teamCount.toString())
        }
    }


    private fun bindRankBadge(holder: BaseViewHolder, entity: BloggerRankEntity) {
        // Ranks 1 to 3 show a drawable in rankIconIv, and any other rank shows rankText in rankTv.
        // Each branch sets the visibility of both views because recycled rows keep whatever the
        // previous entry set.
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
                holder.setVisible(R.id.rankTv, true)
                holder.setText(R.id.rankTv, entity.rankText)
                holder.setVisible(R.id.rankIconIv, false)
            }
        }
    }

    private fun setRankIcon(holder: BaseViewHolder, resDrawable: Int) {
        holder.setVisible(R.id.rankTv, false)
        holder.setVisible(R.id.rankIconIv, true)
        holder.setImageResource(R.id.rankIconIv, resDrawable)
    }

    private fun loadAvatar(imageView: ImageView, url: String?) {
        ImageLoader.load(imageView, url)
    }
}
