/*
 * Binds each CardTaskEntity row of the item_home_spread_activities_task layout by handing the
 * whole row to TaskCardBinder.bind. As a result, this list renders tasks the same way as the three
 * task slots in SectionsAdapter.
 */
package xyz.norrenix.intbee.ui.main.home.youxuan.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.databinding.ItemHomeSpreadActivitiesTaskBinding

class SectionTaskAdapter(context: Context) : BaseAdapterV2<CardTaskEntity>(context) {

    override fun convertItem(
            helper: BaseViewHolder,
            item: CardTaskEntity,
            position: Int) {

        val binding: ItemHomeSpreadActivitiesTaskBinding? = DataBindingUtil.bind(helper.itemView)
        // The binding is nullable, so a null result leaves the row unfilled and does not throw.
        binding?.let {
            TaskCardBinder.bind(item, it)
        }
    }

    override fun getItemLayoutId(entity: CardTaskEntity?): Int {
        return R.layout.item_home_spread_activities_task
    }
}
