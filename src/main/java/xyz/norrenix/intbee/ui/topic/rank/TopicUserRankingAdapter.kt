/*
 * Binds each RankingUser row by setting the user's icon and alias on the item's data binding, and
 * every row uses the same item layout.
 */
package xyz.norrenix.intbee.ui.topic.rank

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.topic.RankingUser
import xyz.norrenix.intbee.databinding.ItemTopicActivityUserRankBinding

class TopicUserRankingAdapter(context: Context) : BaseAdapterV2<RankingUser>(context) {

    override fun convertItem(helper: BaseViewHolder, item: RankingUser, position: Int) {
        // When bind yields null, the ?. skips both assignments and the row gets no icon or name.
        DataBindingUtil.bind<ItemTopicActivityUserRankBinding>(helper.itemView)?.also { binding ->
            binding.userIcon = item.icon
            binding.userName = item.alias
        }
    }

    override fun getItemLayoutId(t: RankingUser?) = R.layout.item_topic_activity_user_rank
}
