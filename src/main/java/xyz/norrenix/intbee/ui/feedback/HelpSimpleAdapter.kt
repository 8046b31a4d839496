/*
 * Binds each HelpContent title into the simple help row layout through data binding and flags the
 * last row so its layout can hide its line; SimpleFragment creates this adapter for its list.
 */
package xyz.norrenix.intbee.ui.feedback

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.HelpContent
import xyz.norrenix.intbee.databinding.ItemFeedbackHelpSimpleBinding

internal class HelpSimpleAdapter(context: Context) : BaseAdapterV2<HelpContent>(context) {

    override fun getItemLayoutId(content: HelpContent?): Int {
        return R.layout.item_feedback_help_simple
    }

    override fun convertItem(helper: BaseViewHolder, item: HelpContent, position: Int) {
        val binding = DataBindingUtil.bind<ItemFeedbackHelpSimpleBinding>(helper.itemView)
        binding?.title = item.title
        // True only for the row whose data position is the last index: with 5 items, only position
        // 4 gets hideLine.
        binding?.hideLine = getDataPosition(helper) == data.size - 1
    }
}
